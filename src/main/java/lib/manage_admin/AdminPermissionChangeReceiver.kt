package lib.manage_admin

import android.app.admin.DeviceAdminReceiver
import android.content.Context
import android.content.Intent
import app.admin.DeviceAdminHelper

/**
 * The device-admin identity DeviceAdminHelper uses. It reports each enable and disable with
 * DeviceAdminHelper.buildStatusIntent, which SettingFragment's receiver listens for.
 */
class AdminPermissionChangeReceiver : DeviceAdminReceiver() {

    override fun onEnabled(context: Context, intent: Intent) {
        super.onEnabled(context, intent)
        reportStatus(context, true)
    }

    override fun onDisabled(context: Context, intent: Intent) {
        super.onDisabled(context, intent)
        reportStatus(context, false)
    }

    /**
     * The report goes to this app only.
     */
    private fun reportStatus(context: Context, status: Boolean) {
        val statusIntent = DeviceAdminHelper.buildStatusIntent(status)
        statusIntent.setPackage(context.packageName)
        context.sendBroadcast(statusIntent)
    }
}
