/*
 * Whenever a broadcast arrives, logs its action and asks the launcher to start the reschedule
 * service, giving its own name as the source.
 */
package com.brirorix.alarm.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.alarm.ForegroundServiceLauncher;

import kotlin.jvm.internal.Intrinsics;

import logger.AppLogger;

public final class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        AppLogger appLogger = AppLogger.INSTANCE;
        appLogger.log("BootReceiver : " + intent.getAction());
        // The source string is the one the reschedule service logs from its intent extra.
        ForegroundServiceLauncher.instance.startRescheduleService("BootReceiver");
    }
}
