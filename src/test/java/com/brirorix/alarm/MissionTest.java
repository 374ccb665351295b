/*
 * Rings alarms through AlarmSteps and drives the ringing screens under Robolectric. Dismissing a
 * plain alarm clears the active alarm and starts FinishAllActivity; after a second of looper time
 * the service stops itself. Snooze is hidden when it is off and refused in preview. Math and shake
 * alarms open their solving screens after dismiss. The math test types answers on the on-screen
 * keypad and reads the tick and cross marks. The shake test sends accelerometer readings to the
 * sensor listeners and checks the count, the cleared alarm and that the listeners were removed.
 */
package com.brirorix.alarm;

import static com.brirorix.alarm.AlarmSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;

import com.brirorix.alarm.activity.FinishAllActivity;
import com.brirorix.alarm.activity.SolveMathPatternActivity;
import com.brirorix.alarm.activity.SolveShakePatternActivity;
import com.brirorix.alarm.service.ForegroundService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.alarm.AlarmPrefs;
import calralio.alarm.R;

/** The ringing screens end the alarm by dismissing it, or by a math or shake mission. */
@RunWith(RobolectricTestRunner.class)
public class MissionTest {

    /**
     * Key ids are indexed by digit, so KEYPAD[d] is the key for digit d, which is how type uses
     * it.
     */
    private static final int[] KEYPAD = {R.id.txtViewZero, R.id.txtViewOne, R.id.txtViewTwo, R.id.txtViewThree,
            R.id.txtViewFour, R.id.txtViewFive, R.id.txtViewSix, R.id.txtViewSeven, R.id.txtViewEight, R.id.txtViewNine};

    @Test
    public void alarmWithoutMissionIsDismissed() throws Exception {
        // Pattern type 1 with a 5-minute snooze, so the snooze button is shown.
        ForegroundService service = ring(newAlarm("Plain", 1, 0, 5), false);
        Activity screen = ringingScreen();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.buttonSnooze).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.buttonExitPreview).getVisibility());
        // The screen's AM/PM label is checked against the marker for the current time in the
        // default locale.
        assertEquals(new SimpleDateFormat("a", Locale.getDefault()).format(System.currentTimeMillis()), text(screen, R.id.textViewAmPm));

        screen.findViewById(R.id.buttonDismiss).performClick();
        assertNull(AlarmPrefs.INSTANCE.getActiveAlarm());
        assertTrue(screen.isFinishing());
        assertEquals(FinishAllActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The service stops only after looper time passes, so one second is run before checking
        // that it stopped itself.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void snoozeOffAndPreviewAlarmsAreNotSnoozed() throws Exception {
        ring(newAlarm("No snooze", 1, 0, 0), false);
        assertEquals(View.GONE, ringingScreen().findViewById(R.id.buttonSnooze).getVisibility());

        ring(newAlarm("Preview", 1, 0, 5), true);
        Activity screen = ringingScreen();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.buttonExitPreview).getVisibility());
        screen.findViewById(R.id.buttonSnooze).performClick();
        assertEquals(screen.getString(R.string.solve_no_pattern_label_can_not_snooze_in_preview), ShadowToast.getTextOfLatestToast());
        assertTrue(AlarmPrefs.INSTANCE.getSnoozedAlarms().isEmpty());

        screen.findViewById(R.id.buttonExitPreview).performClick();
        assertNull(AlarmPrefs.INSTANCE.getActiveAlarm());
        assertNull(shadowOf(screen).getNextStartedActivity()); // back to the editor, not FinishAllActivity
    }

    @Test
    public void mathMissionCountsRightAnswersAndMarksWrongOnes() throws Exception {
        ring(newAlarm("Math", 2, 2, 0), false);
        ringingScreen().findViewById(R.id.buttonDismiss).performClick();
        Activity math = openStartedScreen();
        assertEquals(SolveMathPatternActivity.class, math.getClass());
        assertEquals("0 / 2", text(math, R.id.txtViewNumProblemSolved));

        // An empty submit and the answer plus one are both marked wrong. After 500 ms the field is
        // cleared and the count stays at 0 / 2.
        for (String wrong : new String[] {"", String.valueOf(answer(math) + 1)}) {
            submit(math, wrong);
            assertEquals(View.VISIBLE, math.findViewById(R.id.imageViewAnswerCross).getVisibility());
            assertEquals(View.GONE, math.findViewById(R.id.imageViewAnswerTick).getVisibility());
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            assertEquals("", text(math, R.id.editTextAnswer));
            assertEquals("0 / 2", text(math, R.id.txtViewNumProblemSolved));
        }
        // A typed 7 is removed with the delete key before the right answer is typed, so the field
        // holds only the answer.
        type(math, "7");
        math.findViewById(R.id.imageViewDelete).performClick();
        submit(math, String.valueOf(answer(math)));
        assertEquals(View.VISIBLE, math.findViewById(R.id.imageViewAnswerTick).getVisibility());
        math.findViewById(R.id.imageViewTick).performClick(); // a second tap counts the answer once
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals("1 / 2", text(math, R.id.txtViewNumProblemSolved));
        assertFalse(math.isFinishing());

        // The second right answer reaches 2 / 2, which clears the active alarm and closes the
        // screen after the same 500 ms.
        submit(math, String.valueOf(answer(math)));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertNull(AlarmPrefs.INSTANCE.getActiveAlarm());
        assertTrue(math.isFinishing());
    }

    @Test
    public void shakeMissionCountsShakesPastTheThreshold() throws Exception {
        SensorManager sensors = (SensorManager) app().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        ring(newAlarm("Shake", 3, 2, 0), false);
        ringingScreen().findViewById(R.id.buttonDismiss).performClick();
        Activity shake = openStartedScreen();
        assertEquals(SolveShakePatternActivity.class, shake.getClass());
        assertEquals("Shake 2 more times", text(shake, R.id.textViewNumTimeToShake));

        shake(sensors, accelerometer, 0f);    // the first reading is the baseline
        shake(sensors, accelerometer, 0.5f);  // a tremble, below the threshold
        assertEquals("Shake 2 more times", text(shake, R.id.textViewNumTimeToShake));
        shake(sensors, accelerometer, 1000f);
        assertEquals("Shake 1 more times", text(shake, R.id.textViewNumTimeToShake));
        // The swing back from 1000 to 0 is also a large change and counts as the second shake,
        // which ends the mission.
        shake(sensors, accelerometer, 0f);
        assertNull(AlarmPrefs.INSTANCE.getActiveAlarm());
        assertTrue(shake.isFinishing());
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
    }

    /** The answer worked out from the shown question, "a + b = " or "( a + b ) × c = ". */
    private static int answer(Activity math) {
        // Splitting on spaces turns "( 12 + 3 ) × 4 =" into "(", "12", "+", "3", ")", "×", "4",
        // "=", so parts 1, 3 and 6 give (12 + 3) × 4 = 60. "5 + 8 =" uses parts 0 and 2, giving
        // 13.
        String[] parts = text(math, R.id.txtViewMathEquation).trim().split(" ");
        return parts[0].equals("(")
                ? (Integer.parseInt(parts[1]) + Integer.parseInt(parts[3])) * Integer.parseInt(parts[6])
                : Integer.parseInt(parts[0]) + Integer.parseInt(parts[2]);
    }

    private static void type(Activity math, String digits) {
        for (char digit : digits.toCharArray()) {
            // Subtracting '0' turns a digit character into its index; any non-digit character
            // falls outside the ten keys.
            math.findViewById(KEYPAD[digit - '0']).performClick();
        }
    }

    private static void submit(Activity math, String digits) {
        type(math, digits);
        math.findViewById(R.id.imageViewTick).performClick();
    }

    private static void shake(SensorManager sensors, Sensor accelerometer, float x) throws InterruptedException {
        Thread.sleep(150); // the detector reads at most every 100 ms of the real clock
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] {x, 0f, 0f}).build());
    }
}
