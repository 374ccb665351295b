package alarm

import android.content.Intent
import app.alarm.AppContextProvider
import logger.AppLogger

/**
 * While an alarm rings with "prevent power off" on, the system dialogs (the power menu among them)
 * are closed, so the phone is not switched off to silence it.
 */
object PowerOffPreventer {

    fun enforce() {
        try {
            AppContextProvider.getContext().sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
        } catch (e: Exception) {
            // From Android 12 an app may no longer send this broadcast.
            AppLogger.log("PowerOffPreventer: $e")
        }
    }
}
