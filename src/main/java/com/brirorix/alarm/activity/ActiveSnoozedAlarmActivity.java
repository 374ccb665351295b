package com.brirorix.alarm.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.alarm.AlarmHelper;
import app.alarm.AlarmPrefs;
import app.alarm.AlarmScheduler;
import app.alarm.ForegroundServiceLauncher;
import lib.common.BaseActivity;
import calralio.alarm.databinding.ActiveSnoozedAlarmBinding;
import logger.AppLogger;
import app.alarm.uimodel.AlarmData;
import lib.common.AppUtils;
import app.viewmodel.AlarmStatsViewModel;

import calralio.alarm.R;

/**
 *  Shows a view when there is an active snoozed alarm or alarms in {@link AlarmPrefs}.</p>
 */
public final class ActiveSnoozedAlarmActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set by updateViewState before updateUi runs, because updateUi reads its fire time.
     */
    private AlarmData snoozedAlarm;
    private AlarmStatsViewModel viewModel;

    private ActiveSnoozedAlarmBinding binding;

    /**
     *  A periodic timer each second to update UI.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     *  Number of alarms on snooze.
     */
    private int snoozedAlarmCount;

    /**
     * A single shared instance, so the removeCallbacks calls in scheduleUpdate and cancelUpdates
     * remove the same runnable that run() re-posts.
     */
    private UpdateRunnable updateRunnable=new UpdateRunnable();


    /**
     *  Checks if there is a snoozed alarm to show, otherwise finishes.
     */
    private void updateViewState() {
        AlarmData snoozedAlarm = viewModel.getNextSnoozedAlarm();
        // Also stores the count in snoozedAlarmCount.
        int alarmCount = snoozedAlarmCount = viewModel.getSnoozedAlarmCount();
        // With nothing to show, the activity finishes before the cancel button gets its listener.
        if (snoozedAlarm == null || alarmCount <= 0) {
            finish();
            return;
        }
        this.snoozedAlarm = snoozedAlarm;
        binding.buttonCancelSnooze.setOnClickListener(this);
        updateUi();
    }

    /**
     *  Schedules the periodic UI update.</p>
     *
     */
    private void scheduleUpdate() {
        // Removing first keeps at most one tick pending when onResume runs more than once.
        handler.removeCallbacks(updateRunnable);
        handler.postDelayed(updateRunnable, calculateTickDelay());

    }

    /**
     *  Updates the current time, the number of snoozed alarms and the remaining snooze time.</p>
     */
    private void updateUi() {
        String currTimeStr = AppUtils.INSTANCE.formatDate("hh:mm aa", System.currentTimeMillis());
        binding.textViewCurrentTime.setText(currTimeStr);
        int numAlarmsSnoozed = viewModel.getSnoozedAlarmCount();
        if (numAlarmsSnoozed <= 0) {
            cancelUpdates();
            finish();
            return;
        }
        if (numAlarmsSnoozed == 1) {
            binding.textViewNumberSnoozeAlarm.setText(
                    getString(R.string.active_snooze_alarm_label_number_alarm_on_snooze, String.valueOf(numAlarmsSnoozed)));
        } else {
            binding.textViewNumberSnoozeAlarm.setText(
                    getString(R.string.active_snooze_alarm_label_number_alarms_on_snooze, String.valueOf(numAlarmsSnoozed)));
        }
        // This turns negative once the fire time has passed; then the snoozed alarm is started at
        // once instead of counting down.
        long remainingTimeMilli = snoozedAlarm.getSnoozeEndsAt() - System.currentTimeMillis();
        if (remainingTimeMilli >= 0) {
            binding.textViewRemainingSnoozeTime.setText(getString(R.string.active_snooze_alarm_label_remaining_snooze_time,
                    AlarmHelper.INSTANCE.formatMinutesSeconds(remainingTimeMilli)));
        } else {
            ringSnoozedAlarmNow();
        }
    }

    /**
     *  Cancels the scheduled snoozed alarm, stores it in {@link AlarmPrefs}, starts the alarm service and opens the alarm screen.</p>
     *
     */
    private void ringSnoozedAlarmNow() {
        // Order: cancel the pending snooze, store the alarm, start the service, then open the
        // alarm screen.
        AlarmScheduler.INSTANCE.cancelAlarm();//cancel scheduled snoozed alarm
        AlarmPrefs.INSTANCE.setScheduledAlarm(snoozedAlarm);
        ForegroundServiceLauncher.instance.startAlarmService(false, "ActiveSnoozedAlarmActivity");
        startActivity(AlarmHelper.INSTANCE.getSolveNoPatternIntent());
        finish();
    }

    // Milliseconds until the next full second.
    private long calculateTickDelay(){
        // Example: at a time ending in 345 ms, 1000 - 345 = 655 ms, so each tick lands on a whole
        // second and the clock text changes on time.
        long calculateTime = 1000L - (System.currentTimeMillis() % 1000L);
        AppLogger.INSTANCE.log("Handler Interval Time: " + calculateTime);
        return calculateTime;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showOverLockScreen();
        binding = DataBindingUtil.setContentView(this, R.layout.active_snoozed_alarm_activity);
        viewModel = new ViewModelProvider(this).get(AlarmStatsViewModel.class);
        updateViewState();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops ticking while the activity is not in the foreground; onResume starts it again.
        cancelUpdates();
    }

    @Override
    protected void onResume() {
        super.onResume();
        scheduleUpdate();
    }

    /**
     *  Cancels pending UI updates.</p>
     */
    private void cancelUpdates() {
        handler.removeCallbacks(updateRunnable);
    }

    @Override
    public void onClick(View v) {
        ringSnoozedAlarmNow();
    }

    /**
     *  Updates the UI and reschedules itself for the next full second.</p>
     *
     */
    public final class UpdateRunnable implements Runnable {
        @Override
        public void run() {
            updateUi();
            // Re-posting keeps the chain going until cancelUpdates removes it or the screen finishes.
            if (!isFinishing()) {
                handler.postDelayed(updateRunnable, calculateTickDelay());
            }
        }
    }

}
