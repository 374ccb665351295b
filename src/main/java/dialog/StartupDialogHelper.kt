package dialog

import androidx.appcompat.app.AppCompatActivity
import app.alarm.AppContextProvider
import autostart.AutoStartHelper
import calralio.alarm.R
import lib.common.UiUtils

/**
 * The start-up prompts HomeActivity shows.
 */
object StartupDialogHelper {

    /**
     * Has no activity to show a dialog in, so the reminder is a toast.
     */
    fun showReminderDialog() {
        UiUtils.showToast(AppContextProvider.getContext(), R.string.startup_reminder_message)
    }

    /**
     * The autostart guide asks for the start-up permission, and only where the device needs it.
     */
    fun showPermissionDialog(activityContext: AppCompatActivity) {
        AutoStartHelper.INSTANCE.showAutoStartGuide(activityContext)
    }
}
