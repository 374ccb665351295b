/*
 * Short-lived foreground service that passes every stored alarm to the time resolver for
 * scheduling and then stops. onCreate posts the reschedule notification and enters the foreground.
 * Each onStartCommand then loads the alarm list from prefs, passes it to scheduleAlarms and calls
 * stopSelf.
 */
package com.brirorix.alarm.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.alarm.AlarmPrefs;
import app.alarm.AlarmTimeResolver;
import app.alarm.NotificationHelper;

import kotlin.jvm.internal.Intrinsics;

import logger.AppLogger;

import java.util.ArrayList;
import java.util.List;

import lib.common.AppUtils;

public final class RescheduleAlarmForegroundService extends Service {

    private final String tag = "RescheduleAlarmForegroundService";
    /**
     * Holds the list loaded by the latest rescheduleAlarms call.
     */
    private List alarmList;


    private void rescheduleAlarms() {
        ArrayList alarms = AlarmPrefs.INSTANCE.getAlarms();
        this.alarmList = alarms;
        AlarmTimeResolver alarmTimeResolver = AlarmTimeResolver.INSTANCE;
        // A null list from prefs throws here instead of reaching scheduleAlarms.
        if (alarms == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfDataBaseAlarmLiveData");
            alarms = null;
        }
        alarmTimeResolver.scheduleAlarms(alarms);
        // stopSelf is requested right after scheduling; every start command loads and schedules
        // the full list again.
        stopSelf();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        AppLogger.INSTANCE.logWithTag(this.tag, "onCreate RescheduleAlarmService");

        NotificationHelper notificationHelper = NotificationHelper.INSTANCE;
        Notification rescheduleNotification = notificationHelper.createRescheduleNotification();
        // Id 805 keeps this notification apart from the ids 801 and 803 used by the other
        // foreground services.
        startForeground(805, rescheduleNotification);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLogger.INSTANCE.logWithTag(this.tag, "onDestroy");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AppLogger appLogger = AppLogger.INSTANCE;
        appLogger.logWithTag(this.tag, "onStartCommand RescheduleAlarmService");

        Object intentExtra = AppUtils.INSTANCE.getIntentExtra(intent, "INTENT_KEY_FOREGROUND_SERVICE_SOURCE");
        appLogger.logWithTag(this.tag, "RescheduleAlarmService source to start service: " + intentExtra);

        rescheduleAlarms();

        // START_STICKY asks the system to recreate the service after it is killed; that restart
        // schedules the alarms again, and its intent may be null.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        return null;
    }
}
