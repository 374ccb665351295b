/*
 * Checks where the splash screen hands off after its countdown. With a snoozed alarm stored, it
 * opens the snoozed-alarm screen. Once an active alarm is also stored, it only starts the
 * foreground service and finishes without opening a screen.
 */
package com.brirorix.alarm;

import static com.brirorix.alarm.AlarmSteps.app;
import static com.brirorix.alarm.AlarmSteps.newAlarm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.brirorix.alarm.activity.ActiveSnoozedAlarmActivity;
import com.brirorix.alarm.activity.SplashActivity;
import com.brirorix.alarm.service.ForegroundService;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.alarm.AlarmPrefs;

/** The start's other ends: snoozed alarms open the snoozed-alarm screen; a ringing alarm is left to its service. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void splashOpensTheSnoozedScreenOrOnlyStartsTheAlarmService() {
        AlarmPrefs.INSTANCE.addSnoozedAlarm(newAlarm("Nap", 1, 0, 5));
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs the looper past the splash countdown so its hand-off happens.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(ActiveSnoozedAlarmActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // The snoozed Nap from above is still stored, so this case has both an active and a
        // snoozed alarm, and the active one decides.
        AlarmPrefs.INSTANCE.setActiveAlarm(newAlarm("Wake", 1, 0, 0));
        // Clears earlier service starts so the final check sees only this splash's.
        shadowOf(app()).clearStartedServices();
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(ForegroundService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
    }
}
