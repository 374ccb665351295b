/*
 * Opens the editor for an alarm with a 15-minute snooze and drives the SnoozeFragment dialog
 * through its rows and buttons. Each opening creates a new dialog, which marks the snooze value
 * the form currently holds. Cancel leaves the form as it was, and OK writes the tapped choice into
 * it and removes the fragment.
 */
package com.brirorix.alarm;

import static com.brirorix.alarm.Screens.byText;
import static com.brirorix.alarm.Screens.start;
import static com.brirorix.alarm.Screens.tap;
import static com.brirorix.alarm.Screens.tapText;
import static com.brirorix.alarm.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.DialogFragment;

import app.alarm.uimodel.AlarmData;
import calralio.alarm.R;
import com.brirorix.alarm.activity.CreateAlarmActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The snooze dialog marks the alarm's snooze time; OK takes a new one, Cancel keeps it. */
@RunWith(RobolectricTestRunner.class)
public class SnoozeDialogTest {

    @Test
    public void dialogMarksTheCurrentTimeAndOkTakesTheNewOne() {
        AlarmData alarm = AlarmListTest.alarm(4, 6, 15, 0, "", null, 1, true);
        alarm.setSnoozeMinutes(15);
        // The Parcelable cast selects the Parcelable overload of putExtra for the alarm.
        CreateAlarmActivity editor = start(CreateAlarmActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreateAlarmActivity.class)
                        .putExtra("INTENT_KEY_DATA", 2).putExtra("INTENT_KEY_ALARM", (Parcelable) alarm));
        View form = editor.getWindow().getDecorView();
        assertEquals("15 minutes", text(form, R.id.textViewSnoozeValue));

        View dialog = openDialog(editor);
        assertTrue(radio(dialog, "15 minutes").isChecked());
        assertFalse(radio(dialog, "Off").isChecked());
        // Tapping a row moves the check within the dialog only; the form changes on OK.
        tapText(dialog, "1 minute");
        assertTrue(radio(dialog, "1 minute").isChecked());
        assertFalse(radio(dialog, "15 minutes").isChecked());
        tap(dialog.findViewById(R.id.buttonNegative));
        assertEquals("15 minutes", text(form, R.id.textViewSnoozeValue));

        // A new dialog marks the kept value again, here 15 minutes.
        dialog = openDialog(editor);
        tapText(dialog, "Off");
        tap(dialog.findViewById(R.id.buttonPositive));
        assertEquals("Off", text(form, R.id.textViewSnoozeValue));
        // OK dismisses the dialog and removes its fragment from the manager.
        assertTrue(editor.getSupportFragmentManager().findFragmentByTag("SnoozeFragment") == null);
    }

    private static View openDialog(CreateAlarmActivity editor) {
        // tap runs the looper, so the fragment transaction has been committed and the dialog
        // exists when it is looked up.
        tap(editor.findViewById(R.id.layoutSnooze));
        DialogFragment snooze = (DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("SnoozeFragment");
        return snooze.getDialog().getWindow().getDecorView();
    }

    private static CompoundButton radio(View dialog, String label) {
        // The label's parent row holds the radio button; a label that is not shown gives a
        // NullPointerException.
        return ((View) byText(dialog, label).getParent()).findViewById(R.id.radioButton);
    }
}
