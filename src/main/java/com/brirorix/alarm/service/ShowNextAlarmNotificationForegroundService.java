/*
 * Foreground service that shows when the next scheduled alarm will fire and starts the ringing
 * service at that time. onStartCommand reads the scheduled alarm, asks the time resolver how many
 * milliseconds remain, updates the notification text and posts a one-shot runnable on the main
 * looper. The runnable is delayed by that time plus one second. When it runs, it starts the alarm
 * service with preview off and stops this service. onDestroy removes any pending runnable, so
 * stopping this service before the alarm time cancels the launch.
 */
package com.brirorix.alarm.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import app.alarm.AlarmPrefs;
import app.alarm.AlarmTimeResolver;
import app.alarm.ForegroundServiceLauncher;
import app.alarm.NotificationHelper;

import app.alarm.uimodel.AlarmData;

import kotlin.jvm.internal.Intrinsics;

import logger.AppLogger;

import lib.common.AppUtils;

import calralio.alarm.R;

public final class ShowNextAlarmNotificationForegroundService extends Service {

    private final String tag = "ShowNextAlarmNotificationForegroundService";
    private NextAlarmRunnable handlerRunnableTask;
    /**
     * Handler and runnable are both created in onCreate. scheduleUpdate and cancelUpdate throw
     * before then, but their catch blocks only log the error.
     */
    private Handler handler;
    private AlarmData alarmData;
    /**
     * Milliseconds until the alarm. The value -1 from the resolver means there is no upcoming
     * time, and the service stops.
     */
    private long timeToNextAlarmMillis = -1;


    public final class NextAlarmRunnable implements Runnable {
        @Override
        public void run() {
            AppLogger appLogger = AppLogger.INSTANCE;
            appLogger.logWithTag(ShowNextAlarmNotificationForegroundService.this.tag, "NextAlarmNotificationForegroundService: Handler Work  ->>");

            // Hands off to the ringing service with preview off, then ends this service.
            ForegroundServiceLauncher.instance.startAlarmService(false, "ShowNextAlarmNotificationForegroundService");
            ShowNextAlarmNotificationForegroundService.this.stopSelf();
        }
    }

    private String buildNotificationText() {
        // Turns the remaining time back into a clock time. For example, 90 minutes left at 06:00
        // shows as 07:30 AM.
        long alarmTimeMillis = System.currentTimeMillis() + this.timeToNextAlarmMillis;
        AppUtils appUtils = AppUtils.INSTANCE;
        String timeToDisplay = appUtils.formatDate("hh:mm aa", alarmTimeMillis);
        AlarmData alarmData = this.alarmData;
        if (alarmData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alarmData");
            alarmData = null;
        }
        // A snoozed alarm gets its own label with the same time.
        if (alarmData.isSnoozed()) {
            String string = getString(R.string.next_alarm_service_label_snoozed_alarm_will_fire_at, timeToDisplay);
            Intrinsics.checkNotNullExpressionValue(string, "{\n            getString(\u2026mTimeToDisplay)\n        }");
            return string;
        }
        String string2 = getString(R.string.next_alarm_service_label_next_alarm, timeToDisplay);
        Intrinsics.checkNotNullExpressionValue(string2, "{\n            getString(\u2026mTimeToDisplay)\n        }");
        return string2;
    }

    private void startForegroundNotification(String str) {
        Notification nextAlarmNotification = NotificationHelper.INSTANCE.createNextAlarmNotification(str);
        // Id 803 is reused, so each call replaces the earlier notification text.
        startForeground(803, nextAlarmNotification);
    }

    private void scheduleUpdate() {
        try {
            // Any pending launch is removed first, so only one is ever queued.
            cancelUpdate();
            Handler handler = this.handler;
            NextAlarmRunnable nextAlarmRunnable = null;
            if (handler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("handler");
                handler = null;
            }
            NextAlarmRunnable nextAlarmRunnable2 = this.handlerRunnableTask;
            if (nextAlarmRunnable2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("handlerRunnableTask");
            } else {
                nextAlarmRunnable = nextAlarmRunnable2;
            }
            // Example: 60000 ms left posts the launch 61000 ms ahead, one second after the alarm
            // time.
            handler.postDelayed(nextAlarmRunnable, this.timeToNextAlarmMillis + 1000);
        } catch (Exception e) {
            AppLogger.INSTANCE.logWithTag(this.tag, e.toString());
        }
    }

    private void cancelUpdate() {
        try {
            Handler handler = this.handler;
            NextAlarmRunnable nextAlarmRunnable = null;
            if (handler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("handler");
                handler = null;
            }
            NextAlarmRunnable nextAlarmRunnable2 = this.handlerRunnableTask;
            if (nextAlarmRunnable2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("handlerRunnableTask");
            } else {
                nextAlarmRunnable = nextAlarmRunnable2;
            }
            handler.removeCallbacks(nextAlarmRunnable);
        } catch (Exception e) {
            AppLogger.INSTANCE.logWithTag(this.tag, e.toString());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        AppLogger.INSTANCE.logWithTag(this.tag, "onCreate");

        this.handler = new Handler(Looper.getMainLooper());
        this.handlerRunnableTask = new NextAlarmRunnable();

        // Placeholder text, so the service is in the foreground before the alarm time is known.
        String string = getString(R.string.next_alarm_service_label_next_alarm_default_message);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.next_\u2026xt_alarm_default_message)");
        startForegroundNotification(string);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes a launch that has not run yet, so the ringing service is not started after this
        // service is destroyed.
        cancelUpdate();
        AppLogger.INSTANCE.logWithTag(this.tag, "onDestroy");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        AppLogger appLogger = AppLogger.INSTANCE;
        appLogger.logWithTag(this.tag, "onStartCommand");

        // Each start reads the scheduled alarm again, so another start refreshes both the text and
        // the pending launch.
        AlarmData selectedAlarmData = AlarmPrefs.INSTANCE.getScheduledAlarm();
        // With no scheduled alarm, the service stops without posting anything.
        if (selectedAlarmData == null) {
            stopSelf();
        } else {
            this.alarmData = selectedAlarmData;
            this.timeToNextAlarmMillis = AlarmTimeResolver.INSTANCE.timeUntilAlarm(selectedAlarmData);
            appLogger.log("-------------------");
            if (this.timeToNextAlarmMillis == -1) {
                stopSelf();
            } else {
                String notificationText = buildNotificationText();
                startForegroundNotification(notificationText);
                scheduleUpdate();
            }
        }

        // START_STICKY asks the system to recreate the service after it is killed; the restart
        // reloads the scheduled alarm and posts the launch again.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
