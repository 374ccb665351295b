/*
 * Opens Home on its menu tab and checks the rate, share and uninstall actions and the hidden logs
 * button. installViewer registers fake apps with the shadow package manager to answer VIEW intents
 * for one URL scheme, and the tests read the intents that each action starts. Rating uses a market
 * link when a market viewer exists and the store web URL when only an http viewer does. With
 * neither, it starts nothing. Uninstall first removes the active device admin and then asks to
 * delete the package.
 */
package com.brirorix.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;

import calralio.alarm.R;
import com.brirorix.alarm.activity.HomeActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import lib.manage_admin.AdminPermissionChangeReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The menu tab of Home. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private final Application app = RuntimeEnvironment.getApplication();

    static HomeActivity homeOnTab(int itemId) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(itemId);
        // The tab change is applied through the main looper, so the looper is idled before the
        // caller looks up the menu's views.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** An installed app whose activity views links of this scheme. */
    private void installViewer(String scheme) {
        // The package name differs per scheme, so the market and http viewers are separate
        // components and both can be installed in one test.
        ComponentName viewer = new ComponentName("viewer." + scheme, "viewer.Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(viewer);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(viewer, filter);
    }

    @Test
    public void menuRatesSharesAndUninstallsAndHidesTheLogsInARelease() throws Exception {
        installViewer("market");
        installViewer("http");
        DevicePolicyManager dpm = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
        ComponentName admin = new ComponentName(app, AdminPermissionChangeReceiver.class);
        // Made an active admin so that the uninstall click has an admin to remove; the check after
        // that click expects it gone.
        shadowOf(dpm).setActiveAdmin(admin);
        HomeActivity home = homeOnTab(R.id.menuFragment);

        assertEquals(View.GONE, home.findViewById(R.id.buttonShowLogging).getVisibility());

        home.findViewById(R.id.layoutRateUs).performClick();
        // Both viewers are installed, so the market link is chosen over the web URL.
        assertEquals("market://details?id=calralio.alarm", shadowOf(home).getNextStartedActivity().getDataString());

        home.findViewById(R.id.layoutShare).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        // The share action starts a chooser that wraps the ACTION_SEND intent in EXTRA_INTENT and
        // titles it with the share-via string.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=calralio.alarm", share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(app.getString(R.string.all_label_share_via), chooser.getStringExtra(Intent.EXTRA_TITLE));

        home.findViewById(R.id.buttonUninstallApplication).performClick();
        assertFalse(dpm.isAdminActive(admin));
        Intent delete = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals("package:calralio.alarm", delete.getDataString());
    }

    @Test
    public void rateFallsBackToTheStoreUrlAndStartsNothingWithoutAViewer() {
        HomeActivity home = homeOnTab(R.id.menuFragment);
        home.findViewById(R.id.layoutRateUs).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());

        installViewer("http");
        home.findViewById(R.id.layoutRateUs).performClick();
        assertEquals("http://play.google.com/store/apps/details?id=calralio.alarm",
                shadowOf(home).getNextStartedActivity().getDataString());
    }
}
