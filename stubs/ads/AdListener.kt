package ads

/**
 * Stand-in for the ad library's AdListener: the callbacks AdManager reports a load through.
 */
open class AdListener {

    open fun onAdFailedToLoad() {
    }

    open fun onAdShown() {
    }
}
