/*
 * Launches the app as the launcher would. The package's launch intent opens the splash screen, and
 * the looper runs past its countdown. The screen it hands to is then built from its intent, and
 * that screen's visible texts are gathered, printed and checked for Home's alarm-list title.
 */
package com.brirorix.alarm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: Robolectric plays the phone. The manifest's application class starts, the
 * launcher intent opens its activity, the splash countdown runs, and the screen the user lands
 * on is reported with its visible texts. Run it with: mvn -B -q test -Dtest=StartTest
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherLandsOnHomeWithTheAlarmList() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = start(launch);
        // Three seconds of looper time let the splash countdown end and queue the next activity.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Activity landed = start(shadowOf(splash).getNextStartedActivity());
        // One more second lets work that Home posts after setup run before its views are read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        StringBuilder texts = new StringBuilder();
        collectTexts(landed.getWindow().getDecorView(), texts);
        System.out.println("Landed on " + landed.getClass().getSimpleName() + ":" + texts);

        assertEquals("com.brirorix.alarm.activity.HomeActivity", landed.getClass().getName());
        assertEquals(true, texts.toString().contains(context.getString(calralio.alarm.R.string.list_of_alarm_title)));
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // A hidden or zero-width view is skipped along with its whole subtree, so only texts a
        // user could see are gathered.
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0) {
            return;
        }
        // Blank or whitespace-only texts are left out; a visible TextView showing Wake adds "
        // [Wake]".
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
