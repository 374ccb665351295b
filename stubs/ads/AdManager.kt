package ads

import android.app.Activity
import android.view.ViewGroup

/**
 * Stand-in for the ad library's AdManager: no ad SDK is built in, so no ad is loaded and every
 * load reports that it failed.
 */
object AdManager {

    fun loadAd(activity: Activity, adContainerView: ViewGroup, adListener: AdListener) {
        adListener.onAdFailedToLoad()
    }

    /**
     * No ad is ever loaded, so there is none to show or hide.
     */
    fun showAd(activity: Activity, adContainerView: ViewGroup?, show: Boolean) {
    }
}
