package app.util

import lib.common.AppUtils

/**
 * The AM/PM marker of the current time, shown beside the "h:mm" clock of the ringing screen.
 */
object AmPmMarker {
    fun getCurrent(): String = AppUtils.formatDate("a", System.currentTimeMillis())
}
