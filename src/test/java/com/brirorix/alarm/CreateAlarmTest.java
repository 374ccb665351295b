/*
 * Drives the alarm editor under Robolectric through the Screens helpers. The first test opens the
 * editor from Home's add button and fills in the time, days and name. It picks a snooze in the
 * SnoozeFragment dialog and saves, then checks the list row, the alarm stored in AlarmPrefs and
 * that a RescheduleAlarmForegroundService start was requested. The second test starts the editor
 * directly. It checks how the hour and minute wheels move the AM/PM wheel, how the day chips
 * toggle, and what alarm the result intent carries.
 */
package com.brirorix.alarm;

import static com.brirorix.alarm.AlarmListTest.home;
import static com.brirorix.alarm.AlarmListTest.row;
import static com.brirorix.alarm.Screens.open;
import static com.brirorix.alarm.Screens.returnTo;
import static com.brirorix.alarm.Screens.scroll;
import static com.brirorix.alarm.Screens.start;
import static com.brirorix.alarm.Screens.tap;
import static com.brirorix.alarm.Screens.tapText;
import static com.brirorix.alarm.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;

import app.alarm.AlarmPrefs;
import app.alarm.uimodel.AlarmData;
import calralio.alarm.R;
import com.brirorix.alarm.activity.CreateAlarmActivity;
import com.brirorix.alarm.activity.HomeActivity;
import com.brirorix.alarm.service.RescheduleAlarmForegroundService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The add button opens the editor; saving puts the new alarm in the list, stored and rescheduled. */
@RunWith(RobolectricTestRunner.class)
public class CreateAlarmTest {

    @Test
    public void savedAlarmJoinsTheListStoredAndRescheduled() {
        HomeActivity home = home();
        tap(home.findViewById(R.id.floatingActionButtonAddAlarm));
        CreateAlarmActivity editor = open(home, CreateAlarmActivity.class);
        View form = editor.getWindow().getDecorView();
        assertEquals("Create Alarm", text(form, R.id.txtViewTitle));

        ((NumberPicker) editor.findViewById(R.id.numberPickerHours)).setValue(7);
        ((NumberPicker) editor.findViewById(R.id.numberPickerMinutes)).setValue(30);
        ((NumberPicker) editor.findViewById(R.id.numberPickerAmPm)).setValue(1);
        tapText(form, "Mon");
        tapText(form, "Wed");
        ((EditText) editor.findViewById(R.id.editTextSetAlarmName)).setText("Gym");
        tap(editor.findViewById(R.id.layoutSnooze));
        // The snooze picker is a dialog fragment found by its tag. Its own window's decor view
        // holds the choices and a positive button of its own, apart from the editor's.
        View dialog = ((DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("SnoozeFragment")).getDialog().getWindow().getDecorView();
        tapText(dialog, "10 minutes");
        tap(dialog.findViewById(R.id.buttonPositive));
        assertEquals("10 minutes", text(form, R.id.textViewSnoozeValue));

        // Cleared so that the only started service afterwards is the one that saving requests.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        tap(editor.findViewById(R.id.buttonPositive));
        assertTrue(editor.isFinishing());
        returnTo(home, editor);

        View row = row(home, 0);
        assertEquals("7:30", text(row, R.id.textViewTime));
        assertEquals("PM", text(row, R.id.textViewAmPm));
        // The Mon and Wed chips are shown as full day names here and stored as "2,4" below,
        // counting Sunday as 1.
        assertEquals("Monday, Wednesday", text(row, R.id.textViewDays));
        assertEquals("Gym", text(row, R.id.textViewAlarmName));
        // Only the prefix is checked; the rest of the hint is not fixed by this test.
        assertTrue(text(home.getWindow().getDecorView(), R.id.textViewHint).startsWith("Next alarm: "));

        AlarmData stored = AlarmPrefs.INSTANCE.getAlarms().get(0);
        assertEquals("2,4", stored.getRepeatDays());
        assertEquals(10, stored.getSnoozeMinutes());
        assertTrue(stored.isEnabled());
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(RescheduleAlarmForegroundService.class.getName(), service.getComponent().getClassName());
    }

    @Test
    public void hourWheelFlipsAmPmAtNoonAndMidnightAndMinutesCarryIntoHours() {
        CreateAlarmActivity editor = start(CreateAlarmActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreateAlarmActivity.class).putExtra("INTENT_KEY_DATA", 1));
        NumberPicker hours = editor.findViewById(R.id.numberPickerHours);
        NumberPicker minutes = editor.findViewById(R.id.numberPickerMinutes);
        NumberPicker amPm = editor.findViewById(R.id.numberPickerAmPm);
        hours.setValue(11);
        minutes.setValue(59);
        amPm.setValue(0);

        // Crossing between 11 and 12 flips AM/PM in either direction, but 12 to 1 does not. From
        // 11 AM, 12 gives PM, 1 stays PM, and going back through 12 to 11 gives AM.
        scroll(hours, 12);
        assertEquals(1, amPm.getValue());
        scroll(hours, 1);
        assertEquals(1, amPm.getValue());
        scroll(hours, 12);
        scroll(hours, 11);
        assertEquals(0, amPm.getValue());

        // 11:59 AM + 1 min = 12:00 PM; 12:00 PM - 1 min = 11:59 AM; 12:59 + 1 min = 1:00.
        scroll(minutes, 0);
        assertEquals(12, hours.getValue());
        assertEquals(1, amPm.getValue());
        scroll(minutes, 59);
        assertEquals(11, hours.getValue());
        assertEquals(0, amPm.getValue());
        hours.setValue(12);
        // NumberPicker.setValue does not fire the change listener, so AM/PM stays 0 and this is
        // 12:59 AM. The minute carry gives 1:00 with AM kept, because 12 to 1 does not flip.
        scroll(minutes, 0);
        assertEquals(1, hours.getValue());
        assertEquals(0, amPm.getValue());

        // Day chips toggle, and only the selected ones make the repeat days (Sunday = 1).
        View form = editor.getWindow().getDecorView();
        tapText(form, "Sun");
        tapText(form, "Sat");
        tapText(form, "Tue");
        // A second tap on Tue unselects it, so only Sun (1) and Sat (7) remain.
        tapText(form, "Tue");
        tap(editor.findViewById(R.id.buttonPositive));
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        AlarmData saved = (AlarmData) Screens.viaParcel(shadowOf(editor).getResultIntent()).getParcelableExtra("INTENT_KEY_ALARM");
        assertEquals("1,7", saved.getRepeatDays());
        // The saved time is the 1:00 AM reached by the wheel steps above.
        assertEquals(1, saved.getHour());
        assertEquals(0, saved.getMinute());
        assertEquals(0, saved.getAmPm());
    }
}
