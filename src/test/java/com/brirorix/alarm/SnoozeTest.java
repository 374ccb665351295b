/*
 * Drives the snooze flow under Robolectric. One test rings an alarm and presses snooze, then
 * checks the stored schedule, the AlarmManager trigger and the foreground notification against now
 * plus five minutes. The other opens the snoozed-alarm screen, watches it tick, cancels the snooze
 * so the alarm rings at once, dismisses it, and checks that a second open copy of the screen
 * closes itself. Both tests read state shared through AlarmPrefs.INSTANCE and the started-services
 * queue, so the steps depend on their order.
 */
package com.brirorix.alarm;

import static com.brirorix.alarm.AlarmSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Service;
import android.content.Context;
import android.os.Looper;

import com.brirorix.alarm.activity.ActiveSnoozedAlarmActivity;
import com.brirorix.alarm.activity.SolveNoPatternActivity;
import com.brirorix.alarm.service.ForegroundService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import app.alarm.AlarmHelper;
import app.alarm.AlarmPrefs;
import app.alarm.uimodel.AlarmData;
import calralio.alarm.R;

/** A snoozed alarm rings again after its minutes; the snoozed-alarm screen counts down and can end the wait. */
@RunWith(RobolectricTestRunner.class)
public class SnoozeTest {

    @Test
    public void snoozedAlarmIsSetToRingAgainAfterItsMinutes() throws Exception {
        AlarmData nap = newAlarm("Nap", 1, 0, 5); // its own time comes again only tomorrow
        AlarmPrefs.INSTANCE.setAlarms(Arrays.asList(nap));
        ring(nap, false);
        ringingScreen().findViewById(R.id.buttonSnooze).performClick();
        // Runs the services the snooze click queued; the returned one is where the foreground
        // notification is read.
        Service notification = runStartedServices();

        // The 5000 ms deltas below allow five seconds between the click and this reading of the
        // clock.
        long due = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(5);
        AlarmData scheduled = AlarmPrefs.INSTANCE.getScheduledAlarm();
        assertEquals("Nap", scheduled.getLabel());
        assertTrue(scheduled.isSnoozed());
        assertEquals(due, scheduled.getSnoozeEndsAt(), 5000);
        AlarmManager alarmManager = (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
        assertEquals(due, shadowOf(alarmManager).peekNextScheduledAlarm().getAlarmClockInfo().getTriggerTime(), 5000);
        assertTrue(text(shadowOf(notification).getLastForegroundNotification()).startsWith("Snoozed alarm will ring at "));
    }

    @Test
    public void snoozedScreenCountsDownAndItsCancelRingsTheAlarmNow() throws Exception {
        ring(newAlarm("Nap", 1, 0, 5), false);
        ringingScreen().findViewById(R.id.buttonSnooze).performClick();
        // Drops the services the snooze click queued, so the service check after the cancel sees
        // only what the cancel started.
        shadowOf(app()).clearStartedServices();

        Activity snoozed = Robolectric.buildActivity(ActiveSnoozedAlarmActivity.class, AlarmHelper.INSTANCE.getActiveSnoozedAlarmIntent()).setup().get();
        assertEquals("1 alarm on snooze", text(snoozed, R.id.textViewNumberSnoozeAlarm));
        String left = text(snoozed, R.id.textViewRemainingSnoozeTime);
        // Just after a five-minute snooze the text reads 05 : 00 or 04 : 59, hence 0[45], followed
        // by two seconds digits from 00 to 59.
        assertTrue(left, left.matches("Rings again in 0[45] : [0-5][0-9]"));
        // Advances both real time and the main looper by one second, so the next posted tick runs
        // and the shown time must differ from left.
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNotEquals(left, text(snoozed, R.id.textViewRemainingSnoozeTime));
        // Kept open to check, at the end, that it closes itself once nothing is snoozed.
        Activity second = Robolectric.buildActivity(ActiveSnoozedAlarmActivity.class, AlarmHelper.INSTANCE.getActiveSnoozedAlarmIntent()).setup().get();

        snoozed.findViewById(R.id.buttonCancelSnooze).performClick();
        assertTrue(snoozed.isFinishing());
        assertEquals(SolveNoPatternActivity.class.getName(), shadowOf(snoozed).getNextStartedActivity().getComponent().getClassName());
        assertEquals(ForegroundService.class.getName(), shadowOf(app()).peekNextStartedService().getComponent().getClassName());
        runStartedServices();
        assertEquals("Nap", AlarmPrefs.INSTANCE.getActiveAlarm().getLabel());
        ringingScreen().findViewById(R.id.buttonDismiss).performClick();
        assertTrue(AlarmPrefs.INSTANCE.getSnoozedAlarms().isEmpty());

        // With no alarm left on snooze, the other screen's next tick closes it and posts no more.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(second.isFinishing());
        // Shows that no delayed task is left on the main looper, so the countdown stopped posting
        // itself.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }
}
