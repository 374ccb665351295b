/*
 * Checks under Robolectric that the banner ad container is GONE on Home's three tabs and on the
 * pattern and difficulty screens. The test walks Home's bottom navigation, then clicks through
 * from the add button to the editor, from the mission row to the pattern screen, and from the math
 * row to the difficulty screen. At each click, open checks that the started intent names the
 * expected activity, then builds that activity from the same intent.
 */
package com.brirorix.alarm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import calralio.alarm.R;
import com.brirorix.alarm.activity.CreateAlarmActivity;
import com.brirorix.alarm.activity.DifficultyActivity;
import com.brirorix.alarm.activity.HomeActivity;
import com.brirorix.alarm.activity.PatternActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** No ad loads, so every screen with a banner hides its container. */
@RunWith(RobolectricTestRunner.class)
public class BannerAdTest {

    private static void assertBannerHidden(Activity screen) {
        assertEquals(View.GONE, screen.findViewById(R.id.layoutBannerAdContainer).getVisibility());
    }

    private static <T extends Activity> T open(Class<T> type, Activity from, int clickedId) {
        from.findViewById(clickedId).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void listMenuSettingsPatternAndDifficultyHideTheirBanner() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertBannerHidden(home);
        BottomNavigationView tabs = home.findViewById(R.id.bottomNavigationView);
        for (int tab : new int[] {R.id.menuFragment, R.id.settingFragment}) {
            tabs.setSelectedItemId(tab);
            // Tab changes go through the main looper, so it is idled before the banner is checked
            // again.
            shadowOf(Looper.getMainLooper()).idle();
            assertBannerHidden(home);
        }
        // The test switches back to the list tab, where the add button clicked next is found, and
        // idles so that the switch takes effect.
        tabs.setSelectedItemId(R.id.listOfAlarmFragment);
        shadowOf(Looper.getMainLooper()).idle();

        CreateAlarmActivity create = open(CreateAlarmActivity.class, home, R.id.floatingActionButtonAddAlarm);
        PatternActivity pattern = open(PatternActivity.class, create, R.id.layoutAddMission);
        assertBannerHidden(pattern);
        assertBannerHidden(open(DifficultyActivity.class, pattern, R.id.layoutMathExercise));
    }
}
