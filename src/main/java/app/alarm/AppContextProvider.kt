package app.alarm

import android.content.Context
import lib.common.AppUtils

/**
 * Holds the application context for every part of the app, and the flag that keeps the mission
 * screen in front of a ringing alarm once the user has chosen to solve it.
 */
object AppContextProvider {

    private lateinit var context: Context

    private var missionScreenPending = false

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun getContext(): Context = context

    /** True once the mission screen was opened from the dismiss screen of the ringing alarm. */
    fun isMissionScreenPending(): Boolean = missionScreenPending

    fun setMissionScreenPending(pending: Boolean) {
        missionScreenPending = pending
    }

    /** True when the stored version code is older than the installed one. */
    fun isToShowUpdateDialog(): Boolean =
        AlarmPrefs.versionCode < AppUtils.getPackageVersionCode(context.packageName)

    /** Passing false records the installed version as seen. */
    fun setToShowUpdateDialog(show: Boolean) {
        AlarmPrefs.versionCode = if (show) 0L else AppUtils.getPackageVersionCode(context.packageName)
    }
}
