/*
 * Keeps four ad-related values in a persistent store whose name getPersistentName supplies: two
 * timestamps and two counters. Each property reads through getValue with a zero default and writes
 * straight back through putValue.
 */
package app.ads

import lib.common.PersistentStorage

public object AdMobPreferences : PersistentStorage() {

    private var prefName = "AdMobPersistent"

    override fun getPersistentName(): String {
        return prefName
    }

    private val KEY_FUTURE_TIME_UP_TO_ADS_BLOCK = "KEY_FUTURE_TIME_UP_TO_ADS_BLOCK"

    private val KEY_INTERSTITIAL_SKIP_COUNT = "KEY_INTERSTITIAL_SKIP_COUNT"

    private val KEY_FUTURE_TIME_UNDER_WHICH_WE_COUNT_AD_CLICK = "KEY_FUTURE_TIME_UNDER_WHICH_WE_COUNT_AD_CLICK"
    private val KEY_AD_CLICK_COUNT_UNDER_TIME_LIMIT = "KEY_AD_CLICK_COUNT_UNDER_TIME_LIMIT"


    /**
     * The cast needs the stored value to be a Long, and the 0L default keeps an absent key a Long
     * as well, so an unset time reads as 0.
     */
    public var futureTimeUpToAdsBlock: Long
        get() = getValue(KEY_FUTURE_TIME_UP_TO_ADS_BLOCK, 0L) as Long
        set(value) {
            putValue(KEY_FUTURE_TIME_UP_TO_ADS_BLOCK, value)
        }

    public var interstitialSkipCount: Int
        get() = getValue(KEY_INTERSTITIAL_SKIP_COUNT, 0) as Int
        set(value) {
            putValue(KEY_INTERSTITIAL_SKIP_COUNT, value)
        }

    public var futureTimeUnderWhichWeCountAdClick: Long
        get() = getValue(KEY_FUTURE_TIME_UNDER_WHICH_WE_COUNT_AD_CLICK, 0L) as Long
        set(value) {
            putValue(KEY_FUTURE_TIME_UNDER_WHICH_WE_COUNT_AD_CLICK, value)
        }

    public var adClickCountUnderTimeLimit: Int
        get() = getValue(KEY_AD_CLICK_COUNT_UNDER_TIME_LIMIT, 0) as Int
        set(value) {
            putValue(KEY_AD_CLICK_COUNT_UNDER_TIME_LIMIT, value)
        }


}
