/*
 * Drives the home screen under Robolectric to check the alarm list. The first test seeds two
 * alarms in AlarmPrefs and reads each row's time, AM/PM, days, name, mission icon and switch, plus
 * the hint and app icon. The second walks one row through a cancelled edit, a saved edit across
 * recreation of the list screen, disable and enable with the switch, and deletion from the
 * three-dots menu. The third calls AlarmViewModel directly for sorting and text rules. Each test
 * stores its alarms in AlarmPrefs before starting the activity, and the static helpers build
 * AlarmData and reach rows, icons and menu items.
 */
package com.brirorix.alarm;

import static com.brirorix.alarm.Screens.idle;
import static com.brirorix.alarm.Screens.open;
import static com.brirorix.alarm.Screens.returnTo;
import static com.brirorix.alarm.Screens.scroll;
import static com.brirorix.alarm.Screens.start;
import static com.brirorix.alarm.Screens.tap;
import static com.brirorix.alarm.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.alarm.AlarmPrefs;
import app.alarm.uimodel.AlarmData;
import app.alarm.uimodel.Ringtone;
import app.viewmodel.AlarmViewModel;
import calralio.alarm.R;
import com.brirorix.alarm.activity.CreateAlarmActivity;
import com.brirorix.alarm.activity.HomeActivity;
import com.brirorix.alarm.model.DifficultyPattern;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The alarm list's rows and hint; edit, toggle and delete a row. */
@RunWith(RobolectricTestRunner.class)
public class AlarmListTest {

    @Test
    public void rowsShowEachAlarmAndTheHintTheNextOne() {
        // Arguments run id, hour, minute, amPm, days, name, mission, on. The first alarm is 6:00
        // AM with no days, mission 1 and off. The second is 7:30 PM on days "2,4", named Gym,
        // mission 2 and on.
        AlarmPrefs.INSTANCE.setAlarms(Arrays.asList(
                alarm(1, 6, 0, 0, "", null, 1, false),
                alarm(2, 7, 30, 1, "2,4", "Gym", 2, true)));
        // Started through Screens.start with an explicit intent to HomeActivity.
        HomeActivity home = home();

        // The enabled alarm sorts first, though stored second.
        View first = row(home, 0);
        // Hour 7 and minute 30 give "7:30", and amPm 1 gives "PM".
        assertEquals("7:30", text(first, R.id.textViewTime));
        assertEquals("PM", text(first, R.id.textViewAmPm));
        // Days are Calendar day numbers with 1 for Sunday, so "2,4" reads as Monday and Wednesday.
        assertEquals("Monday, Wednesday", text(first, R.id.textViewDays));
        assertEquals("Gym", text(first, R.id.textViewAlarmName));
        // Mission type 2 shows the math icon; icon() compares the resource id the drawable was
        // created from.
        assertEquals(R.drawable.ic_pattern_math_default, icon(first));
        assertTrue(((CompoundButton) first.findViewById(R.id.switchCompactEnable)).isChecked());

        View second = row(home, 1);
        assertEquals("6:00", text(second, R.id.textViewTime));
        assertEquals("AM", text(second, R.id.textViewAmPm));
        // A null name leaves the name view not shown, rather than shown empty.
        assertFalse(second.findViewById(R.id.textViewAlarmName).isShown());
        // Mission type 1 shows the default icon.
        assertEquals(R.drawable.ic_pattern_default_default, icon(second));
        assertFalse(((CompoundButton) second.findViewById(R.id.switchCompactEnable)).isChecked());

        // Only the prefix is checked, since the rest depends on the current time.
        assertTrue(text(home.getWindow().getDecorView(), R.id.textViewHint).startsWith("Next alarm: "));
        assertFalse(home.findViewById(R.id.imageViewAppIcon).isShown());
    }

    @Test
    public void aRowIsEditedToggledAndDeleted() {
        // A single enabled alarm, id 5, at 7:30 PM on Monday and Wednesday, named Gym.
        AlarmPrefs.INSTANCE.setAlarms(Arrays.asList(alarm(5, 7, 30, 1, "2,4", "Gym", 1, true)));
        ActivityController<HomeActivity> homeController = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = homeController.get();
        idle();

        // An edit that is cancelled leaves the stored alarm in place.
        tap(row(home, 0).findViewById(R.id.layoutRoot));
        // open() yields the editor that the row tap started; buttonNegative cancels it.
        CreateAlarmActivity cancelled = open(home, CreateAlarmActivity.class);
        tap(cancelled.findViewById(R.id.buttonNegative));
        returnTo(home, cancelled);
        // The minute is still 30, so the cancelled edit changed nothing.
        assertEquals(30, AlarmPrefs.INSTANCE.getAlarms().get(0).getMinute());

        // Tap the row: the editor opens with its values; a new minute replaces the row, also when
        // the list screen is recreated meanwhile.
        tap(row(home, 0).findViewById(R.id.layoutRoot));
        CreateAlarmActivity editor = open(home, CreateAlarmActivity.class);
        // The list screen is replaced while the editor is open; home now points at the new
        // instance, so the checks after returnTo prove the edit reaches the recreated screen.
        home = homeController.recreate().get();
        idle();
        View form = editor.getWindow().getDecorView();
        assertEquals("Edit Alarm", text(form, R.id.txtViewTitle));
        assertEquals(7, ((NumberPicker) editor.findViewById(R.id.numberPickerHours)).getValue());
        assertEquals(30, ((NumberPicker) editor.findViewById(R.id.numberPickerMinutes)).getValue());
        // The AM/PM picker shows 1, the stored amPm of the alarm.
        assertEquals(1, ((NumberPicker) editor.findViewById(R.id.numberPickerAmPm)).getValue());
        // The stored days "2,4" preselect Mon and Wed, while Tue stays unselected.
        assertTrue(Screens.byText(form, "Mon").isSelected());
        assertTrue(Screens.byText(form, "Wed").isSelected());
        assertFalse(Screens.byText(form, "Tue").isSelected());
        assertEquals("Gym", text(form, R.id.editTextSetAlarmName));
        scroll(editor.findViewById(R.id.numberPickerMinutes), 45);
        tap(editor.findViewById(R.id.buttonPositive));
        returnTo(home, editor);
        // Still one row: the saved edit replaced the alarm instead of adding one.
        assertEquals(1, list(home).getAdapter().getItemCount());
        assertEquals("7:45", text(row(home, 0), R.id.textViewTime));
        assertEquals(45, AlarmPrefs.INSTANCE.getAlarms().get(0).getMinute());

        // The switch disables it (toast) and enables it again (a dialog with the time left).
        tap(row(home, 0).findViewById(R.id.switchCompactEnable));
        // Switching off shows a toast and stores the alarm disabled; with no enabled alarm left,
        // the hint reads "No upcoming alarm".
        assertEquals("Alarm disabled", ShadowToast.getTextOfLatestToast());
        assertFalse(AlarmPrefs.INSTANCE.getAlarms().get(0).isEnabled());
        assertEquals("No upcoming alarm", text(home.getWindow().getDecorView(), R.id.textViewHint));
        // Switching on again stores it enabled and opens the info dialog instead of a toast.
        tap(row(home, 0).findViewById(R.id.switchCompactEnable));
        assertTrue(AlarmPrefs.INSTANCE.getAlarms().get(0).isEnabled());
        // The dialog is found by its tag, and its label text carries the time left.
        DialogFragment info = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("InfoDialogFragment");
        String message = ((TextView) info.getDialog().findViewById(R.id.label_text)).getText().toString();
        assertTrue(message, message.startsWith("Alarm set for "));
        // Dismissed before the menu opens, because tapMenuItem searches the last window added.
        info.dismiss();
        idle();

        // The three-dots menu deletes it; the empty list shows the app icon.
        tap(row(home, 0).findViewById(R.id.imageViewThreeDots));
        // Deleting the only alarm empties both the adapter and AlarmPrefs.
        tapMenuItem(home, "Delete");
        assertEquals(0, list(home).getAdapter().getItemCount());
        assertTrue(AlarmPrefs.INSTANCE.getAlarms().isEmpty());
        assertEquals("Alarm deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(home.findViewById(R.id.imageViewAppIcon).isShown());
    }

    @Test
    public void listRulesSortTheNextAlarmFirstAndSpellDaysAndTimes() {
        // Built without any activity, so these rules run without the list screen.
        AlarmViewModel model = new AlarmViewModel();
        // A disabled alarm; after sorting, its next fire time is -1 and it ends up last.
        AlarmData off = alarm(1, 1, 0, 0, "", null, 1, false);
        // The day after tomorrow at 11 PM always comes after the next 11 PM.
        int dayAfterTomorrow = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) % 7 + 2;
        // Example: on Friday (6), 6 % 7 + 2 = 8, which wraps to 1 (Sunday); on Saturday (7) it
        // gives 2 (Monday), two days on in either case.
        AlarmData later = alarm(2, 11, 0, 1, String.valueOf(dayAfterTomorrow > 7 ? 1 : dayAfterTomorrow), null, 1, true);
        // With no days, this alarm fires at the next 11 PM, today or tomorrow.
        AlarmData sooner = alarm(3, 11, 0, 1, "", null, 1, true);
        List<AlarmData> alarms = new ArrayList<>(Arrays.asList(off, later, sooner));
        // sortAlarms reorders the list in place and sets each alarm's next fire time, which the
        // following lines read back.
        model.sortAlarms(alarms);
        assertEquals(-1L, off.getNextFireTime());
        assertEquals(Arrays.asList(sooner, later, off), alarms);
        assertTrue(sooner.getNextFireTime() < later.getNextFireTime());

        // The hint's time left: up to a minute is "a few seconds"; whole days, hours, minutes after.
        long now = System.currentTimeMillis();
        // Thirty seconds ahead falls within the minute shown as "a few seconds".
        assertEquals("a few seconds", model.formatTimeForDisplay(now + 30_000));
        // 93,930 s is 1 day (86,400 s), 2 h (7,200 s), 5 min (300 s) and 30 s; the leftover
        // seconds are dropped.
        assertEquals("1 d, 2 h, 5 min", model.formatTimeForDisplay(now + ((26 * 60 + 5) * 60 + 30) * 1000L));

        // All seven days read "Every day", 1 and 7 read "Weekends", and 2 to 6 read "Weekdays".
        assertEquals("Every day", model.getDaysText(alarm(0, 1, 0, 0, "1,2,3,4,5,6,7", null, 1, true)));
        assertEquals("Weekends", model.getDaysText(alarm(0, 1, 0, 0, "1,7", null, 1, true)));
        assertEquals("Weekdays", model.getDaysText(alarm(0, 1, 0, 0, "2,3,4,5,6", null, 1, true)));
        // Any other set is spelled out in day-number order, and an empty set gives "".
        assertEquals("Sunday, Monday, Saturday", model.getDaysText(alarm(0, 1, 0, 0, "1,2,7", null, 1, true)));
        assertEquals("", model.getDaysText(alarm(0, 1, 0, 0, "", null, 1, true)));
        // Hour 12 stays "12", the minute is padded to "05", and amPm 0 reads "AM".
        assertEquals("12:05", model.getTimeText(alarm(0, 12, 5, 0, "", null, 1, true)));
        assertEquals("AM", model.getAmPmText(alarm(0, 12, 5, 0, "", null, 1, true)));
    }

    /**
     * Each alarm gets a new Ringtone and a DifficultyPattern whose type is the mission. The days
     * string holds comma-separated Calendar day numbers, and the name may be null.
     */
    static AlarmData alarm(long id, int hour, int minute, int amPm, String days, String name, int mission, boolean on) {
        AlarmData alarm = new AlarmData();
        alarm.setAlarmId(id);
        alarm.setHour(hour);
        alarm.setMinute(minute);
        alarm.setAmPm(amPm);
        alarm.setRepeatDays(days);
        alarm.setLabel(name);
        alarm.setEnabled(on);
        alarm.setRingTone(new Ringtone());
        DifficultyPattern pattern = new DifficultyPattern();
        pattern.setType(mission);
        alarm.setPattern(pattern);
        return alarm;
    }

    static HomeActivity home() {
        return start(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
    }

    static RecyclerView list(HomeActivity home) {
        return home.findViewById(R.id.recyclerView);
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position with no laid-out holder, so only
     * rows on screen can be read this way.
     */
    static View row(HomeActivity home, int position) {
        return list(home).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Uses the Robolectric shadow to get the resource id the pattern image's drawable was created
     * from.
     */
    private static int icon(View row) {
        return shadowOf(((android.widget.ImageView) row.findViewById(R.id.imageViewPattern)).getDrawable()).getCreatedFromResId();
    }

    /** Taps an item of the popup menu now shown over the screen. */
    private static void tapMenuItem(HomeActivity home, String title) {
        // The shadow window manager lists the added window views; the last one is taken as the
        // popup just opened.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(home.getWindowManager())).getViews();
        View item = Screens.byText(windows.get(windows.size() - 1), title);
        // Climbs from the text view up to the ListView's direct child, the view that
        // performItemClick and getPositionForView expect.
        while (!(item.getParent() instanceof ListView)) {
            item = (View) item.getParent();
        }
        ListView menu = (ListView) item.getParent();
        menu.performItemClick(item, menu.getPositionForView(item), 0);
        // Lets the click's effects on the list settle before the caller asserts.
        idle();
    }
}
