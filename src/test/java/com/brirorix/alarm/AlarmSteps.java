package com.brirorix.alarm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.widget.TextView;

import com.brirorix.alarm.service.ForegroundService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import app.alarm.AlarmHelper;
import app.alarm.AlarmPrefs;
import app.alarm.ForegroundServiceLauncher;
import app.alarm.uimodel.AlarmData;
import app.viewmodel.AlarmEditViewModel;

/** Steps shared by the alarm tests; not a test itself. */
final class AlarmSteps {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A new alarm as the editor makes it (now's time, next id, default ringtone), with a mission and snooze. */
    static AlarmData newAlarm(String name, int patternType, int count, int snoozeMinutes) {
        AlarmData alarm = new AlarmEditViewModel().createDefaultAlarm();
        alarm.setLabel(name);
        alarm.setPattern(AlarmHelper.INSTANCE.createDifficultyPattern(patternType));
        alarm.getPattern().setCount(count);
        alarm.setSnoozeMinutes(snoozeMinutes);
        return alarm;
    }

    static AlarmData at(AlarmData alarm, int hour, int minute, int amPm, String days) {
        alarm.setHour(hour);
        alarm.setMinute(minute);
        alarm.setAmPm(amPm);
        alarm.setRepeatDays(days);
        return alarm;
    }

    /** The alarm goes off (or is previewed) the way the app starts its alarm service. */
    static ForegroundService ring(AlarmData alarm, boolean preview) throws ClassNotFoundException {
        if (preview) {
            AlarmPrefs.INSTANCE.setPreviewAlarm(alarm);
        } else {
            AlarmPrefs.INSTANCE.setScheduledAlarm(alarm);
        }
        shadowOf(app()).clearStartedServices();
        ForegroundServiceLauncher.instance.startAlarmService(preview, "test");
        return (ForegroundService) runStartedServices();
    }

    /** Runs each service the app asked Android to start, oldest first; returns the last one run. */
    @SuppressWarnings("unchecked")
    static Service runStartedServices() throws ClassNotFoundException {
        Service last = null;
        for (Intent intent; (intent = shadowOf(app()).getNextStartedService()) != null; ) {
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            ServiceController<? extends Service> service = Robolectric.buildService(type, intent).create().startCommand(0, 1);
            last = service.get();
        }
        return last;
    }

    /** Opens the screen the app started last, with the intent it used. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T openStartedScreen() throws ClassNotFoundException {
        Intent intent = null;
        for (Intent next; (next = shadowOf(app()).getNextStartedActivity()) != null; ) {
            intent = next;
        }
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The alarm service brings its screen to the front (its check runs every second). */
    static <T extends Activity> T ringingScreen() throws ClassNotFoundException {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return openStartedScreen();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String text(Notification notification) {
        return String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    /** The next time a 24-hour clock shows hourOfDay:minute, worked out apart from the app. */
    static long next(int hourOfDay, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        return calendar.getTimeInMillis();
    }
}
