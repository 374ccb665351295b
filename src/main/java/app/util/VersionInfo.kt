package app.util

import lib.common.AppUtils2

/**
 * The AM/PM marker of the current time, shown beside the "h:mm" clock of the ringing screen.
 */
object VersionInfo {
    fun getVersion(): String = AppUtils2.formatDate("a", System.currentTimeMillis())
}
