/*
 * Checks what Home does when it starts. On first start it shows the update dialog, which stays
 * away once dismissed until the installed version code is raised. After the foreground service has
 * run for a scheduled alarm, it shows a reminder toast. For a listed brand it opens the autostart
 * guide until the guide is marked dismissed. Each home() call builds a fresh Home, so the dialog
 * and toast checks read whatever Robolectric recorded last.
 */
package com.brirorix.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import app.alarm.AlarmPrefs;
import app.alarm.AppContextProvider;
import app.viewmodel.AlarmEditViewModel;
import autostart.AutoStartPrefs;
import calralio.alarm.R;
import com.brirorix.alarm.activity.HomeActivity;
import com.brirorix.alarm.service.ForegroundService;
import lib.autostart.activity.LibAutoStartGuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The dialogs Home shows when it starts. */
@RunWith(RobolectricTestRunner.class)
public class StartupDialogsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void homeShowsTheUpdateDialogOnceThenTheReminderAfterAnAlarmRang() {
        HomeActivity first = home();
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertEquals("Version 1.0", ((TextView) update.findViewById(R.id.label_text)).getText().toString());
        assertNull(ShadowToast.getTextOfLatestToast());
        // No vendor autostart screen on this device: no permission guide.
        assertNull(shadowOf(first).getNextStartedActivity());

        update.dismiss();
        home();
        // With no new dialog shown, the latest one is still the dismissed update dialog, so it
        // reports not showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());

        // Stores a default alarm as scheduled and runs one start command of the foreground service
        // (flags 0, start id 1). The next Home then shows the startup reminder toast and no
        // dialog.
        AlarmPrefs.INSTANCE.setScheduledAlarm(new AlarmEditViewModel().createDefaultAlarm());
        Robolectric.buildService(ForegroundService.class, new Intent()).create().startCommand(0, 1);
        home();
        assertEquals(app.getString(R.string.startup_reminder_message), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void updateDialogFollowsTheInstalledVersionCode() {
        AppContextProvider provider = AppContextProvider.INSTANCE;
        assertTrue(provider.isToShowUpdateDialog());
        provider.setToShowUpdateDialog(false);
        // Turning the dialog off stores the installed version code, which is 1 here.
        assertEquals(1L, AlarmPrefs.INSTANCE.getVersionCode());
        assertFalse(provider.isToShowUpdateDialog());

        // Raising the installed code to 2 makes the stored 1 stale, so the dialog is due again.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).setLongVersionCode(2);
        assertTrue(provider.isToShowUpdateDialog());
        provider.setToShowUpdateDialog(false);
        assertFalse(provider.isToShowUpdateDialog());
    }

    @Test
    public void autostartGuideOpensOnAListedBrandUntilDismissed() {
        // Realme is among the brands for which Home opens the autostart guide.
        ShadowBuild.setBrand("Realme");
        HomeActivity home = home();
        assertEquals(LibAutoStartGuideActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        AutoStartPrefs.INSTANCE.setGuideDismissed(true);
        assertNull(shadowOf(home()).getNextStartedActivity());
    }
}
