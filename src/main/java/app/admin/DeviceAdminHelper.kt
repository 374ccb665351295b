/*
 * Handles device-admin status for one admin component, AdminPermissionChangeReceiver: asking the
 * user to activate it, checking whether it is active, deactivating it, and uninstalling the app.
 * Each method rebuilds the same ComponentName from the context it is given, so all calls refer to
 * one admin registration. uninstallApp deactivates the admin before starting the uninstall,
 * because Android will not remove a package that is still an active device admin.
 */
package app.admin

import android.app.Activity
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import lib.common.AppUtils
import lib.manage_admin.AdminPermissionChangeReceiver

// Device admin permission handling
object DeviceAdminHelper {

    fun getAdminChangeAction(): String {
        return "ACTION_ADMIN_CHANGE"
    }

    /**
     * Pairs the action from getAdminChangeAction with the new state under
     * "ACTION_STATUS_ADMIN_CHANGE"; for example, buildStatusIntent(false) yields that action with
     * the extra set to false.
     */
    fun buildStatusIntent(status: Boolean): Intent {
        val intent = Intent(getAdminChangeAction())
        intent.putExtra("ACTION_STATUS_ADMIN_CHANGE", status)
        return intent
    }

    /**
     * Opens the system activation screen, and the user's answer comes back to the activity's
     * onActivityResult with request code 500. A context that is not an Activity makes the cast
     * throw.
     */
    fun requestAdminPermission(baseContext: Context) {
        val compName = ComponentName(baseContext, AdminPermissionChangeReceiver::class.java)
        val intent = Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN)
        intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, compName)
        (baseContext as Activity).startActivityForResult(intent,  /*requestCode*/500)
    }

    fun removeAdmin(baseContext: Context) {
        val compName = ComponentName(baseContext, AdminPermissionChangeReceiver::class.java)
        val devicePolicyManager = baseContext.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        devicePolicyManager.removeActiveAdmin(compName)
    }

    fun isAdminActive(baseContext: Context): Boolean {
        val compName = ComponentName(baseContext, AdminPermissionChangeReceiver::class.java)
        val devicePolicyManager = baseContext.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        return devicePolicyManager.isAdminActive(compName)
    }

    fun uninstallApp(activityContext: Context) {
        if (isAdminActive(activityContext)) {
            removeAdmin(activityContext)
        }
        AppUtils.uninstallPackage(activityContext, AppUtils.getPackageName(activityContext))
    }
}
