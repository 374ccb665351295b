/*
 * Shows a text log of alarm firings. The stored log entries and the current entry, if there is
 * one, are formatted into one string, which is set on the screen's text view. Each entry puts the
 * label, a time summary from the view model and the pattern name on one line. Fired and finished
 * times follow when they are recorded, then a star divider. onCreate must bind the layout and get
 * the view model before populateLog runs, because populateLog reads both. The clear button empties
 * the stored list.
 */
package com.brirorix.alarm.logging.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.alarm.AlarmHelper;

import lib.common.BaseActivity;

import calralio.alarm.databinding.LogsBinding;

import kotlin.jvm.internal.Intrinsics;

import logger.AppLogger;

import app.logging.LoggingPrefs;

import app.logging.model.LoggingModel;

import lib.common.AppUtils;

import viewmodel.LoggingViewModel;

import java.util.ArrayList;
import java.util.List;

import calralio.alarm.R;

public final class LoggingActivity extends BaseActivity implements View.OnClickListener {

    private LogsBinding dataBinding;
    private LoggingViewModel viewModel;
    /**
     * Holds the whole log text; it starts empty and only grows, so each populateLog call appends
     * to what is already there.
     */
    private String logText = "";

    private void appendSeparator() {
        // Uses the platform line separator so each section of an entry ends its own line in the
        // text view.
        logText += System.getProperty("line.separator");
    }

    private void appendEntry(String entry) {
        // Each piece is followed by a pipe delimiter, so the first line of an entry reads "Name:
        // <label> | <summary> | <pattern> | ".
        logText += entry + " | ";
    }

    private void populateLog() {
        List<LoggingModel> list = new ArrayList<>();
        list.addAll(LoggingPrefs.INSTANCE.getLoggingList());

        // The current model, if present, is added after the stored list, so it appears last in the
        // log.
        LoggingModel loggingModel = LoggingPrefs.INSTANCE.getLoggingModel();
        if (loggingModel != null) {
            list.add(loggingModel);
        }

        for (LoggingModel model : list) {
            appendEntry("Name: " + model.getAlarm().getLabel());

            LoggingViewModel loggingViewModel = viewModel;
            if (loggingViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                loggingViewModel = null;
            }
            // The view model turns hour, minute and the am/pm value into the summary text.
            String summary = loggingViewModel.buildAlarmSummary(model.getAlarm().getHour(), model.getAlarm().getMinute(), model.getAlarm().getAmPm());
            appendEntry(summary);

            String patternName = AlarmHelper.INSTANCE.getPatternName(model.getAlarm().getPattern().getType());
            appendEntry(patternName);

            appendSeparator();

            // A time of zero or less means the event was not recorded, so its line is skipped.
            if (model.getFiredAt() > 0L) {
                AppUtils appUtils = AppUtils.INSTANCE;
                String firedAtText = appUtils.formatDate("dd-MMM   hh:mm a", model.getFiredAt());
                appendEntry("When Fired :  " + firedAtText);
                appendSeparator();
            }

            if (model.getFinishedAt() > 0L) {
                String finishedAtText = AppUtils.INSTANCE.formatDate("dd-MMM   hh:mm a", model.getFinishedAt());
                appendEntry("When Finish:  " + finishedAtText);
                appendSeparator();
            }

            appendEntry("**********************");
            appendSeparator();
        }

        LogsBinding logsBinding = dataBinding;
        if (logsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            logsBinding = null;
        }
        // The text is set once, after every entry has been appended.
        logsBinding.textViewLogs.setText(logText);


        LogsBinding logsBinding2 = dataBinding;
        if (logsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            logsBinding2 = null;
        }
        // The clear button is wired only here, after the log has been shown.
        logsBinding2.buttonClearLogs.setOnClickListener(this);

        AppLogger appLogger = AppLogger.INSTANCE;
        appLogger.log("scheduleLockLoggingString " + logText);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewDataBinding content = DataBindingUtil.setContentView(this, R.layout.logging_activity);
        Intrinsics.checkNotNullExpressionValue(content, "setContentView(this, R.layout.logging_activity)");
        this.dataBinding = (LogsBinding) content;

        // The provider scopes the view model to this activity, so the same instance is returned
        // across configuration changes.
        this.viewModel = (LoggingViewModel) (new ViewModelProvider(this)).get(LoggingViewModel.class);

        populateLog();
    }


    @Override
    public void onClick(View view) {
        LoggingPrefs loggingPrefs = LoggingPrefs.INSTANCE;
        // Replaces the stored list with an empty one; the current logging model and the text
        // already on screen are not changed here.
        loggingPrefs.setLoggingList(new ArrayList<>());
    }
}
