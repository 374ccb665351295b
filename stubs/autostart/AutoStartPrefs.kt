package autostart

import lib.common.PersistentStorage

/**
 * Stand-in for the autostart library's stored settings: whether its guide has been shown.
 */
object AutoStartPrefs : PersistentStorage() {

    override fun getPersistentName(): String = "AUTO_START_PERSISTENT"

    var isGuideDismissed: Boolean
        get() = getValue("IS_GUIDE_DISMISSED", false) as Boolean
        set(value) = putValue("IS_GUIDE_DISMISSED", value)
}
