package lib.autostart.activity

import android.app.Activity
import android.os.Bundle
import autostart.AutoStartHelper
import autostart.AutoStartPrefs

/**
 * Stand-in for the autostart library's guide screen: it opens the app's system settings, where the
 * brands AutoStartHelper lists keep the autostart switch, and records the guide as shown so it
 * does not open again.
 */
class LibAutoStartGuideActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AutoStartPrefs.isGuideDismissed = true
        AutoStartHelper.INSTANCE.openAppSettingsIfRealme(this)
        finish()
    }
}
