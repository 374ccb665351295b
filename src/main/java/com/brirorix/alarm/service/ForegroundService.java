/*
 * Foreground service that keeps an alarm ringing while it is marked active. onStartCommand chooses
 * the preview or the scheduled alarm, stores it as the active alarm, builds the two screen
 * intents, starts playback and posts a runnable on the main looper. That runnable runs again each
 * second while an active alarm exists: it restarts the ringing screen, raises the volume every
 * seven seconds and enforces power-off prevention when that setting is on. Once the active alarm
 * is gone, it stops playback, broadcasts a stop, stops the service and releases the wake lock
 * taken in onCreate. Only the first start command of an instance does this work.
 */
package com.brirorix.alarm.service;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;

import app.alarm.AlarmHelper;
import alarm.AlarmPlayer;
import app.alarm.AlarmPrefs;
import app.alarm.AppContextProvider;
import app.alarm.ForegroundServiceLauncher;
import app.alarm.NotificationHelper;
import alarm.PowerOffPreventer;

import app.alarm.uimodel.AlarmData;

import kotlin.jvm.internal.Intrinsics;

import logger.AppLogger;

import logging.LoggingInitializer;

import lib.common.AppUtils;

public final class ForegroundService extends Service {

    private final String tag = "ForegroundService";
    /**
     * Bound to the main looper, so the check runnable runs on the main thread.
     */
    private Handler handler;
    private ActiveAlarmRunnable activeAlarmTask;
    /**
     * Created once in the constructor; play is called on it when ringing starts, and stop when the
     * service ends.
     */
    private final AlarmPlayer alarmPlayer;
    /**
     * Set after the first onStartCommand, so later start commands to this instance return at once
     * and do not restart playback.
     */
    private boolean started;
    /**
     * Stays false unless an intent carries the preview extra, and it picks which stored alarm is
     * used.
     */
    private boolean previewMode;
    private AlarmData alarmData;
    private PowerManager.WakeLock wakeLock;
    private Intent activityIntent;
    private Intent noPatternIntent;
    /**
     * Delay between checks of the active alarm while the alarm rings.
     */
    private final long checkIntervalMillis = 1000;
    /**
     * Time of the last volume increase. It is reset when playback starts, so the first increase
     * comes about seven seconds later.
     */
    private long lastVolumeTime;

    public ForegroundService() {
        super();
        this.handler = new Handler(Looper.getMainLooper());
        this.activeAlarmTask = new ActiveAlarmRunnable();
        this.alarmPlayer = AlarmPlayer.INSTANCE.createPlayer();
    }

    private final class ActiveAlarmRunnable implements Runnable {
        @Override
        public void run() {
            AppLogger appLogger = AppLogger.INSTANCE;
            appLogger.logWithTag(ForegroundService.this.tag, "Foreground service handler is working");

            AlarmPrefs alarmPrefs = AlarmPrefs.INSTANCE;
            // The stored active alarm acts as the stop signal: once it is cleared, the next run
            // ends the service.
            if (alarmPrefs.getActiveAlarm() != null) {
                appLogger.logWithTag(ForegroundService.this.tag, "hasActiveAlarm: Yes");
                // Started again on every run, about once a second, so the ringing screen is
                // relaunched for as long as the alarm is active.
                ForegroundService.this.launchAlarmActivity();
                // Example: playback starts at t=0 and the first run comes at 0.5 s, then one run
                // each second after. The first run at 7 s or later is at 7.5 s, so the volume
                // rises then, and again at about 14.5 s.
                if (System.currentTimeMillis() - ForegroundService.this.lastVolumeTime >= 7000) {
                    appLogger.logWithTag(ForegroundService.this.tag, "increasing device volume");
                    AlarmHelper.INSTANCE.increaseVolume();
                    ForegroundService.this.lastVolumeTime = System.currentTimeMillis();
                }

                if (alarmPrefs.isPowerOffPrevented()) {
                    PowerOffPreventer.INSTANCE.enforce();
                }

                // This repost is what keeps the loop going; without it the checks stop after a
                // single run.
                ForegroundService.this.handler.postDelayed(ForegroundService.this.activeAlarmTask, ForegroundService.this.checkIntervalMillis);
            } else {
                ForegroundService.this.stopAlarmService();
            }
        }
    }

    private final AlarmData selectAlarmData(boolean preview) {
        if (preview) {
            return AlarmPrefs.INSTANCE.getPreviewAlarm();
        } else {
            return AlarmPrefs.INSTANCE.getScheduledAlarm();
        }
    }

    /**
     * The steps run in this order. Checks are cancelled first so no run restarts the screen. The
     * player is stopped next, and its errors are only logged so the rest still runs. The ringing
     * screen is then told to close, and the wake lock is released last.
     */
    private final void stopAlarmService() {
        AppLogger appLogger = AppLogger.INSTANCE;
        appLogger.logWithTag(this.tag, "Foreground Service is going to stop");

        cancelActiveAlarmCheck();

        try {
            this.alarmPlayer.stop();
        } catch (Exception e) {
            appLogger.logWithTag(this.tag, e.toString());
        }

        broadcastStopAlarm();

        stopSelf();

        AppUtils appUtils = AppUtils.INSTANCE;
        PowerManager.WakeLock wakeLock = this.wakeLock;
        // Throws if the wake lock was never assigned in onCreate.
        if (wakeLock == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wakeLock");
            wakeLock = null;
        }

        appUtils.releaseWakeLock(wakeLock);
    }

    /**
     * Once the user has opened the mission from the dismiss screen (the flag that
     * SolveNoPatternActivity sets), the solve intent built from the alarm is brought back;
     * before that, the no-pattern intent. Both are set in onStartCommand before the loop starts.
     */
    private final void launchAlarmActivity() {
        AppContextProvider appContextProvider = AppContextProvider.INSTANCE;
        if (appContextProvider.isMissionScreenPending()) {
            startActivity(this.activityIntent);
        } else {
            startActivity(this.noPatternIntent);
        }
    }

    private final void broadcastStopAlarm() {
        // The stop request is a broadcast with this action; the open ringing screen receives it
        // and closes.
        Intent intent = new Intent("STOP_ACTIVE_ALARM_ACTIVITY");
        AppContextProvider appContextProvider = AppContextProvider.INSTANCE;
        Context context = appContextProvider.getContext();
        context.sendBroadcast(intent);
    }

    private final void startForegroundNotification(Intent intent) {
        NotificationHelper notificationHelper = NotificationHelper.INSTANCE;
        Notification notification = notificationHelper.createForegroundNotification(intent);
        // Id 801 is reused, so the later call in onStartCommand replaces the placeholder
        // notification posted in onCreate.
        startForeground(801, notification);
    }

    private final void scheduleActiveAlarmCheck() {
        try {
            cancelActiveAlarmCheck(); // Cancel any existing callbacks first
            // The first check comes 500 ms after playback starts; later checks follow every
            // checkIntervalMillis.
            this.handler.postDelayed(this.activeAlarmTask, 500);
        } catch (Exception e) {
            AppLogger appLogger = AppLogger.INSTANCE;
            appLogger.logWithTag(this.tag, "Foreground Service exception: " + e);
        }
    }

    private final void cancelActiveAlarmCheck() {
        try {
            this.handler.removeCallbacks(this.activeAlarmTask); // Cancel any existing callbacks
        } catch (Exception e) {
            AppLogger appLogger = AppLogger.INSTANCE;
            appLogger.logWithTag(this.tag, "Foreground Service exception: " + e);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Enters the foreground at once with a notification built from a null intent, before any
        // start command arrives.
        startForegroundNotification(null);

        AppUtils appUtils = AppUtils.INSTANCE;
        // Held while the alarm rings and released only in stopAlarmService.
        this.wakeLock = appUtils.acquireWakeLock(-1);

        // The next-alarm notification is stopped as soon as this service is created.
        ForegroundServiceLauncher.instance.stopNextAlarmNotification();

        AppLogger.INSTANCE.logWithTag(this.tag, "Foreground Service created");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Repeat starts do nothing. START_REDELIVER_INTENT asks the system to redeliver the last
        // intent if the process is killed.
        if (this.started) {
            return START_REDELIVER_INTENT; // Return START_REDELIVER_INTENT
        }
        AppLogger appLogger = AppLogger.INSTANCE;
        appLogger.logWithTag(this.tag, "onStartCommand");

        AppUtils appUtils = AppUtils.INSTANCE;
        Object foregroundServiceSource = appUtils.getIntentExtra(intent, "INTENT_KEY_FOREGROUND_SERVICE_SOURCE");
        appLogger.logWithTag(this.tag, "source to start service: " + foregroundServiceSource);

        Object intentExtra = appUtils.getIntentExtra(intent, "INTENT_KEY_IS_PREVIEW");
        // Without the extra, the earlier previewMode value is kept, which is false for a new
        // instance.
        if (intentExtra != null) {
            this.previewMode = (Boolean) intentExtra;
        }
        AlarmData alarm = selectAlarmData(this.previewMode);

        if (alarm != null) {
            AppContextProvider appContextProvider = AppContextProvider.INSTANCE;
            // Cleared so the runs show the no-pattern screen until that screen sets the flag.
            appContextProvider.setMissionScreenPending(false);

            this.alarmData = alarm;

            // The preview flag is set only for alarms that were not active yet. The stored active
            // copy is always marked active.
            if (!alarm.isActive()) {
                AlarmData alarmData = this.alarmData;
                if (alarmData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("alarmData");
                    alarmData = null;
                }
                alarmData.setPreview(this.previewMode);
            }

            AlarmData alarmData2 = this.alarmData;
            if (alarmData2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("alarmData");
                alarmData2 = null;
            }
            alarmData2.setActive(true);

            AlarmPrefs alarmPrefs = AlarmPrefs.INSTANCE;
            AlarmData alarmData3 = this.alarmData;
            if (alarmData3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("alarmData");
                alarmData3 = null;
            }
            // Stored before the loop starts; the runnable stops the service once this entry is
            // cleared.
            alarmPrefs.setActiveAlarm(alarmData3);
            // The log entry is made once the ringing alarm is stored, so it names that alarm.
            LoggingInitializer.INSTANCE.start();
            // Preview runs do not count as a real firing.
            if (!this.previewMode) {
                alarmPrefs.setAlarmFiredAtLeastOnce(true);
            }

            AlarmHelper alarmHelper = AlarmHelper.INSTANCE;
            AlarmData alarmData4 = this.alarmData;
            if (alarmData4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("alarmData");
                alarmData4 = null;
            }
            this.activityIntent = alarmHelper.getSolveIntent(alarmData4);
            this.noPatternIntent = alarmHelper.getSolveNoPatternIntent();

            Intent intent2 = this.noPatternIntent;
            if (intent2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("solveNoPatternActivity");
                intent2 = null;
            }
            // The foreground notification now carries the no-pattern intent and replaces the
            // placeholder from onCreate.
            startForegroundNotification(intent2);

            // Starts the seven-second volume timer at the moment playback begins.
            this.lastVolumeTime = System.currentTimeMillis();

            AlarmPlayer alarmPlayer = this.alarmPlayer;
            AlarmData alarmData5 = this.alarmData;
            if (alarmData5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("alarmData");
                alarmData5 = null;
            }
            alarmPlayer.play(alarmData5);

            scheduleActiveAlarmCheck();
        } else {
            // With no alarm to ring, the service stops at once, which also releases the wake lock
            // taken in onCreate.
            stopAlarmService();
        }

        // Set on both paths, so even a start that found no alarm makes later starts of this
        // instance return early.
        this.started = true;
        return START_REDELIVER_INTENT; // Return START_REDELIVER_INTENT
    }

    @Override
    public IBinder onBind(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Binding is not supported; callers get null.
        return null;
    }
}
