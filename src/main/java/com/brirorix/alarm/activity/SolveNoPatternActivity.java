/*
 * Shows the ringing alarm's time with snooze, dismiss and exit-preview buttons, for the alarm
 * stored as active in AlarmPrefs. onCreate clears the mission-pending flag, inflates the layout
 * and then calls initViews, which must run after the binding exists. initViews finishes the screen
 * at once if the view model says the alarm is not set. Clicks go through one onClick: snooze is
 * refused with a toast in preview, and dismiss either hands off to a math or shake solve screen or
 * exits the alarm.
 */
package com.brirorix.alarm.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.alarm.AlarmHelper;
import app.alarm.AlarmPrefs;
import app.alarm.AppContextProvider;
import base.BaseAlarmActivity;
import calralio.alarm.databinding.SnoozeDismissBindingBase;
import logger.AppLogger;
import app.alarm.uimodel.AlarmData;
import lib.common.UiUtils;
import app.viewmodel.AlarmRingViewModel;

import calralio.alarm.R;

/**
 *  Alarm screen without a pattern to solve. It shows the time and the snooze, dismiss and exit preview buttons.</p>
 */
public final class SolveNoPatternActivity extends BaseAlarmActivity implements View.OnClickListener {
    /**
     * Assigned in onCreate before initViews reads it; initViews relies on it being set first.
     */
    private SnoozeDismissBindingBase dataBinding;

    private void initViews() {
        AlarmRingViewModel viewModel = new ViewModelProvider(this).get(AlarmRingViewModel.class);
        setViewModel(viewModel);
        AlarmData alarm = AlarmPrefs.INSTANCE.getActiveAlarm();
        // When this check fails, the screen finishes before any text or listener is set.
        if (!getViewModel().isAlarmSet(alarm)) {
            AppLogger.INSTANCE.log("SolveNoPatternActivity Alarm is not Active ");
            finish();
            return;
        }
        AppLogger.INSTANCE.log("SolveNoPatternActivity Alarm is Active ");
        getViewModel().setAlarmData(alarm);
        dataBinding.textViewTime.setText(getViewModel().getCurrentTime());
        dataBinding.textViewAmPm.setText(getViewModel().getAmPmMarker());
        // The snooze button is visible only when isSnoozeEnabled returns true.
        boolean isSnoozeButtonVisible = getViewModel().isSnoozeEnabled();
        UiUtils uiUtils = UiUtils.INSTANCE;
        uiUtils.setVisible(dataBinding.buttonSnooze, isSnoozeButtonVisible);
        uiUtils.setVisible(dataBinding.buttonExitPreview, getViewModel().isPreviewAlarm());
        dataBinding.buttonExitPreview.setOnClickListener(this);
        dataBinding.buttonSnooze.setOnClickListener(this);
        dataBinding.buttonDismiss.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buttonSnooze:
                AppLogger.INSTANCE.log("buttonSnooze");
                if (!getViewModel().isPreviewAlarm()) {
                    snoozeAlarm(getViewModel().getAlarmDataValue());
                } else {
                    UiUtils.INSTANCE.showToast(this,R.string.solve_no_pattern_label_can_not_snooze_in_preview);
                }
                break;
            case R.id.buttonDismiss:
                AppLogger.INSTANCE.log("SolveNoPatternActivity buttonDismiss");
                // For math or shake alarms, dismissing does not end the alarm here. The pending
                // flag is set, the solve screen for this alarm is started and this screen
                // finishes; other alarms exit directly.
                if (AlarmHelper.INSTANCE.isMathOrShakePattern(getViewModel().getAlarmDataValue())) {
                    AppContextProvider.INSTANCE.setMissionScreenPending(true);
                    startActivity(AlarmHelper.INSTANCE.getSolveIntent(getViewModel().getAlarmDataValue()));
                    finish();
                } else {
                    exitAlarm(getViewModel().getAlarmDataValue());
                }
                break;
            case R.id.buttonExitPreview:
                AppLogger.INSTANCE.log("SolveMathPatternActivity buttonExitPreview");
                exitAlarm(getViewModel().getAlarmDataValue());
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset on every creation; only the math or shake dismiss path sets it back to true before
        // leaving this screen.
        AppContextProvider.INSTANCE.setMissionScreenPending(false);
        dataBinding = DataBindingUtil.setContentView(this,R.layout.solve_no_pattern_activity);
        AppLogger.INSTANCE.log("SolveNoPatternActivity onCreate");
        initViews();
    }


}
