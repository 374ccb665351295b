/*
 * Exercises Home's settings tab. The uninstall-prevention switch asks the system to make
 * AdminPermissionChangeReceiver a device admin and reflects the result only after the receiver
 * reports it. Turning the switch off removes the admin. The power-off switch stores a preference
 * that ForegroundService reads while ringing, and the service then broadcasts
 * ACTION_CLOSE_SYSTEM_DIALOGS. The ActivityController is kept so Home can be paused and resumed
 * the way it is when the system screen returns.
 */
package com.brirorix.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.admin.DeviceAdminReceiver;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.widget.SwitchCompat;

import java.util.concurrent.TimeUnit;

import app.alarm.AlarmPrefs;
import app.viewmodel.AlarmEditViewModel;
import calralio.alarm.R;
import com.brirorix.alarm.activity.HomeActivity;
import com.brirorix.alarm.service.ForegroundService;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import lib.manage_admin.AdminPermissionChangeReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The settings tab of Home. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void settingsRequestAndRemoveTheAdminAndStorePowerOffPrevention() {
        DevicePolicyManager dpm = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
        ComponentName admin = new ComponentName(app, AdminPermissionChangeReceiver.class);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.settingFragment);
        // Runs the tab switch so the settings views exist before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        SwitchCompat uninstall = home.findViewById(R.id.switchCompactPreventAppUninstall);
        assertFalse(uninstall.isChecked());

        // Turning protection on asks for the add-admin screen, naming the receiver's component as
        // the admin.
        uninstall.performClick();
        Intent ask = shadowOf(home).getNextStartedActivity();
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, ask.getAction());
        assertEquals(admin, ask.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));
        // Home resumes before the system has made the app an admin; the receiver's report follows.
        controller.pause().resume();
        // Home has resumed, but the app is not yet an admin, so the switch stays off.
        assertFalse(uninstall.isChecked());
        // The admin is made active and the enabled broadcast is then delivered straight to the
        // receiver.
        shadowOf(dpm).setActiveAdmin(admin);
        new AdminPermissionChangeReceiver().onReceive(app, new Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_ENABLED));
        // The switch follows the report with a delay: still off after running pending work, on
        // once one second has passed.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(uninstall.isChecked());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(uninstall.isChecked());

        // Turning the switch off removes the active admin.
        uninstall.performClick();
        assertFalse(dpm.isAdminActive(admin));

        home.findViewById(R.id.switchCompactPreventPhonePowerOff).performClick();
        assertTrue(AlarmPrefs.INSTANCE.isPowerOffPrevented());
        // The ringing service reads it and closes the system dialogs (the power menu) while ringing.
        AlarmPrefs.INSTANCE.setScheduledAlarm(new AlarmEditViewModel().createDefaultAlarm());
        // Starts the service directly with a scheduled alarm stored, using flags 0 and start id 1.
        Robolectric.buildService(ForegroundService.class, new Intent()).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Within one second the service has broadcast ACTION_CLOSE_SYSTEM_DIALOGS.
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(i.getAction())));
    }
}
