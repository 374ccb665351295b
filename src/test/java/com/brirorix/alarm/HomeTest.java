/*
 * Starts HomeActivity under Robolectric and checks its tabs and toolbar. The first test taps each
 * bottom navigation item. It reads the shown tab as the nav host's primary navigation fragment and
 * checks the toolbar title that goes with it. The second test checks that the hidden back button's
 * word takes no width. It then checks that a real touch on the word "Add" reaches the add action
 * and opens the editor.
 */
package com.brirorix.alarm;

import static com.brirorix.alarm.Screens.byText;
import static com.brirorix.alarm.Screens.open;
import static com.brirorix.alarm.Screens.start;
import static com.brirorix.alarm.Screens.tap;
import static com.brirorix.alarm.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import calralio.alarm.R;
import com.brirorix.alarm.activity.CreateAlarmActivity;
import com.brirorix.alarm.activity.HomeActivity;
import com.brirorix.alarm.fragment.ListOfAlarmFragment;
import com.brirorix.alarm.fragment.MenuFragment;
import com.brirorix.alarm.fragment.SettingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Home's bottom navigation switches between the list, menu and settings tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void bottomNavigationOpensEachTabWithItsTitle() {
        HomeActivity home = start(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        View screen = home.getWindow().getDecorView();

        // First start: the list tab, empty, shows the app icon and no hint.
        assertTrue(tab(home) instanceof ListOfAlarmFragment);
        assertEquals("Alarms", text(screen, R.id.txtViewTitle));
        assertTrue(home.findViewById(R.id.imageViewAppIcon).isShown());
        assertFalse(home.findViewById(R.id.textViewHint).isShown());

        tap(home.findViewById(R.id.menuFragment));
        assertTrue(tab(home) instanceof MenuFragment);
        assertEquals("Menu", text(screen, R.id.txtViewTitle));

        tap(home.findViewById(R.id.settingFragment));
        assertTrue(tab(home) instanceof SettingFragment);
        assertEquals("Settings", text(screen, R.id.txtViewTitle));

        tap(home.findViewById(R.id.listOfAlarmFragment));
        assertTrue(tab(home) instanceof ListOfAlarmFragment);
        assertEquals("Alarms", text(screen, R.id.txtViewTitle));
    }

    @Test
    public void aWordOnAButtonPassesItsTapOnAndGoesWithAHiddenButton() {
        HomeActivity home = start(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        View screen = home.getWindow().getDecorView();
        // Home hides the toolbar's back arrow, and its word takes no room then.
        assertEquals(0, byText(screen, "Back").getWidth());

        View word = byText(screen, "Add");
        int[] at = new int[2];
        word.getLocationInWindow(at);
        // Real down and up events are sent to the root at the centre of the word, in window
        // coordinates, rather than calling performClick. The view tree's hit testing then decides
        // which view gets the tap, as it would for a finger.
        float x = at[0] + word.getWidth() / 2f;
        float y = at[1] + word.getHeight() / 2f;
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        // Idled so that work the tap posts to the main thread runs before the editor is looked
        // for.
        Screens.idle();
        open(home, CreateAlarmActivity.class);
    }

    private static Fragment tab(HomeActivity home) {
        // The tabs live in the nav host fragment's child fragment manager, whose primary
        // navigation fragment is the tab now shown.
        Fragment host = home.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
