/*
 * Walks the editor's mission flow under Robolectric, from the editor to the pattern screen, on to
 * the difficulty screen and back. At each return it checks what the pattern screen has selected
 * and which icon the editor shows. Math and shake are each given a count and a seek-bar level. The
 * shake difficulty screen's preview is checked to store the unsaved pattern as the preview alarm
 * and to request a ForegroundService start marked as a preview. Cancelling the difficulty screen
 * leaves none selected. A second test starts the difficulty screen directly and matches its sample
 * problem at each level.
 */
package com.brirorix.alarm;

import static com.brirorix.alarm.Screens.open;
import static com.brirorix.alarm.Screens.returnTo;
import static com.brirorix.alarm.Screens.start;
import static com.brirorix.alarm.Screens.tap;
import static com.brirorix.alarm.Screens.tapText;
import static com.brirorix.alarm.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import app.alarm.AlarmPrefs;
import app.alarm.uimodel.AlarmData;
import calralio.alarm.R;
import com.brirorix.alarm.activity.CreateAlarmActivity;
import com.brirorix.alarm.activity.DifficultyActivity;
import com.brirorix.alarm.activity.PatternActivity;
import com.brirorix.alarm.model.DifficultyPattern;
import com.brirorix.alarm.service.ForegroundService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The mission screen picks none, math or shake; math and shake go through the difficulty screen. */
@RunWith(RobolectricTestRunner.class)
public class MissionPickerTest {

    @Test
    public void missionIsPickedThroughTheDifficultyScreenAndPreviewed() {
        Application app = RuntimeEnvironment.getApplication();
        CreateAlarmActivity editor = start(CreateAlarmActivity.class,
                new Intent(app, CreateAlarmActivity.class).putExtra("INTENT_KEY_DATA", 1));
        // A new alarm starts with no mission, so the editor shows the default icon.
        assertEquals(R.drawable.ic_pattern_default_default, missionIcon(editor));

        // Math: 3 problems, hard.
        tap(editor.findViewById(R.id.layoutAddMission));
        PatternActivity missions = open(editor, PatternActivity.class);
        assertTrue(missions.findViewById(R.id.layoutDefaultPattern).isSelected());
        tap(missions.findViewById(R.id.layoutMathExercise));
        DifficultyActivity difficulty = open(missions, DifficultyActivity.class);
        View screen = difficulty.getWindow().getDecorView();
        assertEquals("Math", text(screen, R.id.txtViewTitle));
        // Tapping the "3" chip sets the count, and seek bar progress 2 is shown as Hard; progress
        // 0 shows Easy further down.
        tapText(screen, "3");
        ((SeekBar) difficulty.findViewById(R.id.seekBarDifficulty)).setProgress(2);
        assertEquals("3 problems", text(screen, R.id.textViewNumberOfStepsSelected));
        assertEquals("Hard", text(screen, R.id.text_view_difficulty_level_status));
        tap(difficulty.findViewById(R.id.buttonPositive));
        returnTo(missions, difficulty);
        assertTrue(missions.findViewById(R.id.layoutMathExercise).isSelected());
        assertEquals("3 problems to solve", text(missions.getWindow().getDecorView(), R.id.textViewMathProblemValue));
        tap(missions.findViewById(R.id.buttonPositive));
        returnTo(editor, missions);
        assertEquals(R.drawable.ic_pattern_math_default, missionIcon(editor));

        // Shake: 4 shakes, easy; the preview rings with these unsaved settings.
        tap(editor.findViewById(R.id.layoutAddMission));
        missions = open(editor, PatternActivity.class);
        tap(missions.findViewById(R.id.layoutShakeYourDevice));
        difficulty = open(missions, DifficultyActivity.class);
        screen = difficulty.getWindow().getDecorView();
        assertEquals("Shake", text(screen, R.id.txtViewTitle));
        tapText(screen, "4");
        ((SeekBar) difficulty.findViewById(R.id.seekBarDifficulty)).setProgress(0);
        assertEquals("4 shakes", text(screen, R.id.textViewNumberOfStepsSelected));
        assertEquals("Easy", text(screen, R.id.text_view_difficulty_level_status));
        // Cleared so that the next started service is the one the preview tap requests.
        shadowOf(app).clearStartedServices();
        tap(difficulty.findViewById(R.id.layoutPreview));
        DifficultyPattern previewed = AlarmPrefs.INSTANCE.getPreviewAlarm().getPattern();
        // Type 3 is the shake pattern, the same number MissionTest passes to newAlarm to reach the
        // shake screen. Level 0 is the Easy set by progress 0.
        assertEquals(3, previewed.getType());
        assertEquals(4, previewed.getCount());
        assertEquals(0, previewed.getLevel());
        Intent ringing = shadowOf(app).getNextStartedService();
        assertEquals(ForegroundService.class.getName(), ringing.getComponent().getClassName());
        assertTrue(ringing.getBooleanExtra("INTENT_KEY_IS_PREVIEW", false));
        tap(difficulty.findViewById(R.id.buttonPositive));
        returnTo(missions, difficulty);
        assertEquals("Shake 4 times", text(missions.getWindow().getDecorView(), R.id.textViewShakeDeviceValue));
        tap(missions.findViewById(R.id.buttonPositive));
        returnTo(editor, missions);
        assertEquals(R.drawable.ic_pattern_shake_default, missionIcon(editor));

        // None; a cancelled difficulty screen leaves it so.
        tap(editor.findViewById(R.id.layoutAddMission));
        missions = open(editor, PatternActivity.class);
        // None is selected first and then math's difficulty screen is opened and cancelled, so the
        // selection must fall back to none rather than math.
        tap(missions.findViewById(R.id.layoutDefaultPattern));
        tap(missions.findViewById(R.id.layoutMathExercise));
        difficulty = open(missions, DifficultyActivity.class);
        tap(difficulty.findViewById(R.id.buttonNegative));
        returnTo(missions, difficulty);
        assertTrue(missions.findViewById(R.id.layoutDefaultPattern).isSelected());
        tap(missions.findViewById(R.id.buttonPositive));
        returnTo(editor, missions);
        assertEquals(R.drawable.ic_pattern_default_default, missionIcon(editor));
    }

    @Test
    public void eachLevelShowsItsFormOfSampleProblem() {
        AlarmData alarm = AlarmListTest.alarm(3, 7, 0, 0, "", null, 2, true);
        // The cast picks putExtra's Parcelable overload for the alarm.
        DifficultyActivity difficulty = start(DifficultyActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DifficultyActivity.class).putExtra("INTENT_KEY_DATA", (Parcelable) alarm));
        SeekBar level = difficulty.findViewById(R.id.seekBarDifficulty);
        View screen = difficulty.getWindow().getDecorView();
        // Level 0 expects a one-digit plus one-digit sum, and level 1 a two-digit plus one-digit
        // sum. Level 2 expects the bracketed sum times a one-digit number, such as "( 12 + 3 ) × 4
        // = ?". Each form ends in a question mark after one or more spaces.
        String[] forms = {"[1-9] \\+ [1-9] = +\\?", "[1-9][0-9] \\+ [1-9] = +\\?", "\\( [1-9][0-9] \\+ [1-9] \\) × [1-9] = +\\?"};
        for (int i = 0; i < forms.length; i++) {
            level.setProgress(i);
            String sample = text(screen, R.id.textViewDifficultyExample);
            assertTrue(sample, sample.matches(forms[i]));
        }
    }

    private static int missionIcon(CreateAlarmActivity editor) {
        // The icon is identified by the resource id that the shadow records for the drawable's
        // creation, rather than by comparing drawables.
        return shadowOf(((ImageView) editor.findViewById(R.id.imageViewMission)).getDrawable()).getCreatedFromResId();
    }
}
