/*
 * Starts and stops the app's foreground services with explicit Intents built on the shared
 * AppContextProvider context. Two of the services get a source string, and the alarm service also
 * gets a preview flag, both as string-keyed extras. ContextCompat.startForegroundService uses the
 * foreground-start path on API levels that need it, where the started service must promptly call
 * startForeground.
 */
package app.alarm;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.brirorix.alarm.service.ForegroundService;
import com.brirorix.alarm.service.RescheduleAlarmForegroundService;
import com.brirorix.alarm.service.ShowNextAlarmNotificationForegroundService;

import org.jetbrains.annotations.NotNull;

public final class ForegroundServiceLauncher {

    public static final ForegroundServiceLauncher instance =
            new ForegroundServiceLauncher();

    private ForegroundServiceLauncher() {
    }

    public final void startAlarmService(boolean isPreview, @NotNull String source) {
        Context context = AppContextProvider.INSTANCE.getContext();

        // The extras are stored under these exact key strings, so any reader must use the same
        // literals.
        Intent i = new Intent(context, ForegroundService.class);
        i.putExtra("INTENT_KEY_IS_PREVIEW", isPreview);
        i.putExtra("INTENT_KEY_FOREGROUND_SERVICE_SOURCE", source);

        ContextCompat.startForegroundService(context, i);
    }

    public final void startRescheduleService(@NotNull String source) {
        Context context = AppContextProvider.INSTANCE.getContext();

        Intent i = new Intent(context, RescheduleAlarmForegroundService.class);
        i.putExtra("INTENT_KEY_FOREGROUND_SERVICE_SOURCE", source);

        // Unlike the other starts, this one goes through the application context rather than the
        // provider's context directly.
        ContextCompat.startForegroundService(context.getApplicationContext(), i);
    }

    public final void startNextAlarmNotification() {
        Context context = AppContextProvider.INSTANCE.getContext();
        Intent i = new Intent(context, ShowNextAlarmNotificationForegroundService.class);
        ContextCompat.startForegroundService(context, i);
    }

    public final void stopNextAlarmNotification() {
        Context context = AppContextProvider.INSTANCE.getContext();
        // Stops the notification service started by startNextAlarmNotification, matched by its
        // component class.
        context.stopService(new Intent(context, ShowNextAlarmNotificationForegroundService.class));
    }
}
