package alarm

import calralio.alarm.R
import lib.common.AppUtils
import lib.common.BaseActivity
import lib.common.UiUtils

/**
 * Tells the user which version is now installed, in the app's message dialog.
 */
object UpdateDialogHelper {

    fun show(activityContext: BaseActivity) {
        val versionName = AppUtils.getPackageVersionName(activityContext.packageName)
        val message = activityContext.getString(R.string.build_type, versionName)
        UiUtils.showMessageDialog(activityContext, message)
    }
}
