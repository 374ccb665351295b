/*
 * Rings one alarm and dismisses it, rings a second and leaves it ringing, then reads the logs
 * screen and uses its clear button. The shown text is split where the second entry's name begins.
 * The first part must have both fire and finish times, and the second only a fire time. Clearing
 * empties LoggingPrefs, so a newly built logs screen no longer shows the first alarm.
 */
package com.brirorix.alarm;

import static com.brirorix.alarm.AlarmSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brirorix.alarm.logging.activity.LoggingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import app.logging.LoggingPrefs;
import calralio.alarm.R;

/** The logs screen lists each rung alarm with its fire and finish times, and clears them. */
@RunWith(RobolectricTestRunner.class)
public class LogsTest {

    @Test
    public void logsShowEachRungAlarmAndClear() throws Exception {
        // Pattern type 1 is logged as NO Pattern and type 2 as Math, as the checks below expect.
        ring(at(newAlarm("First", 1, 0, 0), 7, 5, Calendar.PM, ""), false);
        ringingScreen().findViewById(R.id.buttonDismiss).performClick();
        // The second alarm is never dismissed, so its entry has no finish time.
        ring(newAlarm("Second", 2, 1, 0), false);

        Activity logs = Robolectric.buildActivity(LoggingActivity.class).setup().get();
        String shown = text(logs, R.id.textViewLogs);
        String first = shown.substring(0, shown.indexOf("Name: Second"));
        assertTrue(first, first.matches("(?s)Name: First \\| 7:05 PM \\| NO Pattern \\| \\s+When Fired : .+When Finish: .+"));
        String second = shown.substring(first.length());
        assertTrue(second, second.matches("(?s)Name: Second \\| .+ \\| Math \\| \\s+When Fired : .+"));
        assertFalse(second.contains("When Finish"));

        logs.findViewById(R.id.buttonClearLogs).performClick();
        assertEquals(0, LoggingPrefs.INSTANCE.getLoggingList().size());
        assertFalse(text(Robolectric.buildActivity(LoggingActivity.class).setup().get(), R.id.textViewLogs).contains("First"));
    }
}
