package com.brirorix.alarm.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.alarm.ForegroundServiceLauncher;
import lib.common.BaseActivity;
import calralio.alarm.databinding.AppInfoBinding;
import lib.common.AppUtils;
import app.viewmodel.CountdownViewModel;

import calralio.alarm.R;

/**
 *  Splash screen that shows the application version and moves on when the view model reports the timeout.
 */
public final class SplashActivity extends BaseActivity {
    private AppInfoBinding binding;

    private CountdownViewModel viewModel;

    private void bindViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.splash_activity);
        viewModel = new ViewModelProvider(this).get(CountdownViewModel.class);
        viewModel.getTimeoutData().observe(this,new SplashObserver());
        String buildVersion = getString(R.string.build_type, AppUtils.INSTANCE.getPackageVersionName(getPackageName()));
        binding.textViewApplicationVersion.setText(buildVersion);
        
    }


    /**
     * While an alarm is active, only the alarm service is started and the splash closes without
     * opening another screen. Otherwise the snoozed-alarm screen opens if alarms are snoozed, and the
     * home screen if not.
     */
    private void navigateNext() {
        if (viewModel.hasActiveAlarm()) {
            ForegroundServiceLauncher.instance.startAlarmService(false, "SplashActivity");
            finish();
        } else {
            if (viewModel.hasSnoozedAlarms()) {
                startActivity(viewModel.getActiveSnoozedAlarmIntent());
                finish();
            } else {
                startActivity(new Intent(this, HomeActivity.class));
                finish();
            }
        }
    }

    private final class SplashObserver implements Observer<Boolean> {
        public SplashObserver() {}

        @Override
        public void onChanged(Boolean isTimedOut) {
            navigateNext();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViewModel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.cancelCountdown();
    }


    /**
     * The countdown runs only while the activity is in the foreground. It is cancelled here and
     * restarted in onResume, so returning to the activity starts it again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        viewModel.cancelCountdown();
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.startCountdown();
    }
}
