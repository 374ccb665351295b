/*
 * Checks the rules below the ringing jobs without any screen. AlarmTimeResolver is tested for fire
 * times of 12-hour times, repeat days, disabled and snoozed alarms, and for scheduling: once
 * nothing is enabled, the AlarmManager entry and the stored scheduled alarm are cleared and the
 * notification service is stopped. AlarmJson must read and write the stored key names unchanged.
 * AlarmHelper's math problems must keep their operand ranges and formats at each level. The
 * statically imported AlarmSteps supplies newAlarm, at, next and app.
 */
package com.brirorix.alarm;

import static com.brirorix.alarm.AlarmSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import com.brirorix.alarm.model.DifficultyPattern;
import com.brirorix.alarm.service.ShowNextAlarmNotificationForegroundService;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import app.alarm.AlarmHelper;
import app.alarm.AlarmPrefs;
import app.alarm.AlarmTimeResolver;
import app.alarm.uimodel.AlarmData;
import app.alarm.uimodel.MathProblem;
import app.logging.AlarmJson;

/** The rules the ringing jobs rest on: fire times, the stored JSON keys, the math problems. */
@RunWith(RobolectricTestRunner.class)
public class AlarmRulesTest {

    /**
     * Builds a fresh alarm with newAlarm, sets its time and days with at(), and returns the
     * resolved fire time.
     */
    private static long fireTime(int hour, int minute, int amPm, String days) {
        return AlarmTimeResolver.INSTANCE.resolveAlarmTime(at(newAlarm("", 1, 0, 0), hour, minute, amPm, days));
    }

    @Test
    public void fireTimes() {
        // The expected times use 24-hour hours: 12 AM maps to 0, 12 PM to 12, and 7 PM to 19.
        assertEquals(next(0, 15), fireTime(12, 15, Calendar.AM, ""));
        assertEquals(next(12, 15), fireTime(12, 15, Calendar.PM, ""));
        assertEquals(next(19, 0), fireTime(7, 0, Calendar.PM, ""));

        Calendar midnight = Calendar.getInstance();
        midnight.setTimeInMillis(next(0, 0)); // tomorrow's: today's midnight has passed
        int tomorrow = midnight.get(Calendar.DAY_OF_WEEK);
        // Steps back one day within 1..7. Example: tomorrow Sunday (1) gives 6 % 7 + 1 = 7
        // (Saturday), and tomorrow Tuesday (3) gives 2 (Monday).
        int today = (tomorrow + 5) % 7 + 1;
        // Today's midnight has passed, so allowing today and tomorrow resolves to tomorrow's
        // midnight.
        assertEquals(midnight.getTimeInMillis(), fireTime(12, 0, Calendar.AM, today + "," + tomorrow));
        // With only today's weekday allowed, the next midnight on that day is seven days from
        // today, six after tomorrow's.
        midnight.add(Calendar.DAY_OF_YEAR, 6);
        assertEquals(midnight.getTimeInMillis(), fireTime(12, 0, Calendar.AM, String.valueOf(today)));

        AlarmData alarm = newAlarm("", 1, 0, 0);
        alarm.setEnabled(false);
        // A disabled alarm gives -1 both as its fire time and as its time left.
        assertEquals(-1, AlarmTimeResolver.INSTANCE.resolveAlarmTime(alarm));
        assertEquals(-1, AlarmTimeResolver.INSTANCE.timeUntilAlarm(alarm));
        alarm.setSnoozed(true);
        alarm.setSnoozeEndsAt(123456789L);
        // Once snoozed, the snooze end time is returned even though the alarm is still disabled.
        assertEquals(123456789L, AlarmTimeResolver.INSTANCE.resolveAlarmTime(alarm));
    }

    @Test
    public void withNoAlarmLeftTheAlarmClockAndNotificationAreCancelled() {
        AlarmData alarm = newAlarm("", 1, 0, 0);
        AlarmTimeResolver.INSTANCE.scheduleAlarms(new ArrayList<>(Arrays.asList(alarm)));
        AlarmManager alarmManager = (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
        // Scheduling the one enabled alarm leaves exactly one entry in the shadowed AlarmManager.
        assertEquals(1, shadowOf(alarmManager).getScheduledAlarms().size());

        alarm.setEnabled(false);
        // Rescheduling the same alarm once disabled removes the entry, clears the stored scheduled
        // alarm and stops the next-alarm notification service.
        AlarmTimeResolver.INSTANCE.scheduleAlarms(new ArrayList<>(Arrays.asList(alarm)));
        assertTrue(shadowOf(alarmManager).getScheduledAlarms().isEmpty());
        assertNull(AlarmPrefs.INSTANCE.getScheduledAlarm());
        assertEquals(ShowNextAlarmNotificationForegroundService.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void alarmsKeepTheStoredJsonKeys() {
        // Stored keys differ from the property names: hours is the hour, name the label,
        // isPreviewAlarm the preview flag, and futureTimeWhenSnoozeGoesOff the snooze end.
        String stored = "{\"id\":3,\"isEnable\":true,\"hours\":4,\"minutes\":15,\"days\":\"1,7\","
                + "\"ringTone\":{\"id\":4,\"title\":\"Bell\",\"isSelected\":false,\"type\":0},"
                + "\"pattern\":{\"level\":2,\"count\":3,\"type\":2},\"snoozeTimeInMinutes\":5,\"amPm\":1,\"name\":\"Gym\","
                + "\"alarmGoesOfTime\":7,\"isPreviewAlarm\":true,\"isActive\":true,\"numberOfTaskDone\":2,"
                + "\"isSnoozedOn\":true,\"snoozeStartTimeInMillis\":8,\"futureTimeWhenSnoozeGoesOff\":99}";
        // fromJsonList reads an array, so the single object is wrapped in brackets.
        AlarmData alarm = AlarmJson.INSTANCE.fromJsonList("[" + stored + "]").get(0);
        assertEquals(4, alarm.getHour());
        assertEquals(Calendar.PM, alarm.getAmPm());
        assertEquals("Gym", alarm.getLabel());
        assertEquals(3, alarm.getPattern().getCount());
        assertTrue(alarm.isPreview());
        assertEquals(99L, alarm.getSnoozeEndsAt());
        // Compared as parsed JSON objects, so key order and spacing are ignored, but toJson must
        // write back every key and value, including those not asserted above.
        JsonObject expected = JsonParser.parseString(stored).getAsJsonObject();
        assertEquals(expected, JsonParser.parseString(AlarmJson.INSTANCE.toJson(alarm)));
    }

    @Test
    public void mathProblemsOfEachLevel() {
        // Covers levels 0, 1 and 2.
        for (int level = 0; level <= 2; level++) {
            DifficultyPattern pattern = new DifficultyPattern();
            pattern.setLevel(level);
            MathProblem problem = AlarmHelper.INSTANCE.buildQuestion(pattern);
            int a = problem.getFirstOperand(), b = problem.getSecondOperand(), c = problem.getThirdOperand();
            // Level 0 has a first operand from 1 to 9, and higher levels from 10 to 99; the second
            // operand is always 1 to 9.
            assertTrue(level == 0 ? a >= 1 && a <= 9 : a >= 10 && a <= 99);
            assertTrue(b >= 1 && b <= 9);
            // Levels 0 and 1 ask a sum; level 2 multiplies it. Example: a = 12, b = 3, c = 4 gives
            // "( 12 + 3 ) × 4 = " with answer 60.
            if (level < 2) {
                assertEquals(a + " + " + b + " = ", problem.getQuestion());
                assertEquals(a + b, problem.getAnswer());
            } else {
                assertEquals("( " + a + " + " + b + " ) × " + c + " = ", problem.getQuestion());
                assertEquals((a + b) * c, problem.getAnswer());
            }
        }
    }
}
