/*
 * Checks that the next enabled alarm is set as an AlarmManager alarm clock and shown in a
 * notification, both after saving from Home and after boot. Saving feeds editor results into
 * HomeActivity. Rescheduling stores alarms and then sends the boot broadcast. Expected trigger
 * times come from the AlarmSteps next helper and are compared within one second.
 */
package com.brirorix.alarm;

import static com.brirorix.alarm.AlarmSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import com.brirorix.alarm.activity.HomeActivity;
import com.brirorix.alarm.service.ForegroundService;
import com.brirorix.alarm.service.RescheduleAlarmForegroundService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import app.alarm.AlarmPrefs;
import app.alarm.uimodel.AlarmData;
import calralio.alarm.R;

/** Saving, boot and app start set the next alarm with the AlarmManager and show it. */
@RunWith(RobolectricTestRunner.class)
public class SchedulingTest {

    /**
     * A new field for each test, taken from the application Robolectric built for it.
     */
    private final ShadowAlarmManager alarmManager = shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));

    @Test
    public void savedAlarmsSetTheNextAlarmClockAndItsNotificationStartsTheAlarm() throws Exception {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AlarmData off = at(newAlarm("Off", 1, 0, 0), 6, 0, Calendar.AM, "");
        off.setEnabled(false);
        // Each pass taps the add button and answers the started editor request with RESULT_OK and
        // the alarm, as a finished editor would. The second alarm, at 6:00 AM, is disabled.
        for (AlarmData saved : Arrays.asList(at(newAlarm("Wake", 1, 0, 0), 7, 30, Calendar.AM, "1,2,3,4,5,6,7"), off)) {
            home.findViewById(R.id.floatingActionButtonAddAlarm).performClick();
            Intent create = shadowOf(home).getNextStartedActivityForResult().intent;
            shadowOf(home).receiveResult(create, Activity.RESULT_OK, new Intent().putExtra("INTENT_KEY_ALARM", saved));
        }
        Service notification = runStartedServices();

        long wake = next(7, 30);
        // Only the enabled alarm is scheduled: one entry, due at the next 7:30.
        assertEquals(1, alarmManager.getScheduledAlarms().size());
        assertEquals(wake, alarmManager.peekNextScheduledAlarm().getAlarmClockInfo().getTriggerTime(), 1000);
        assertEquals("Wake", AlarmPrefs.INSTANCE.getScheduledAlarm().getLabel());
        assertEquals("Next alarm at 07:30 AM", text(shadowOf(notification).getLastForegroundNotification()));

        // Idles until 2 seconds past the trigger, so the alarm fires and its operation starts
        // ForegroundService.
        ShadowLooper.idleMainLooper(wake - System.currentTimeMillis() + 2000, TimeUnit.MILLISECONDS);
        assertEquals(ForegroundService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void appStartAndBootSetTheStoredAlarmsAgain() throws Exception {
        // App start has already queued the reschedule service before the test body runs.
        assertEquals(RescheduleAlarmForegroundService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
        AlarmPrefs.INSTANCE.setAlarms(Arrays.asList(at(newAlarm("Noon", 1, 0, 0), 12, 5, Calendar.PM, "")));
        // Storing alarms alone schedules nothing.
        assertNull(alarmManager.peekNextScheduledAlarm());

        app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Delivers the boot broadcast; running the services it queued then sets the stored alarm.
        ShadowLooper.idleMainLooper();
        runStartedServices();

        assertEquals(next(12, 5), alarmManager.peekNextScheduledAlarm().getAlarmClockInfo().getTriggerTime(), 1000);
    }
}
