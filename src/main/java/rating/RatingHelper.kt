package rating

import android.app.Activity
import lib.common.AppUtils

/**
 * Opens this app's page in the store, through the market link or the store URL.
 */
object RatingHelper {

    fun openRatingPage(activityContext: Activity) {
        AppUtils.openStoreListing(activityContext, activityContext.packageName)
    }
}
