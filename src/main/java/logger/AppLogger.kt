package logger

import android.util.Log

/**
 * The app's logger; every message goes to logcat under the tag "AlarmApp" or the given tag.
 */
object AppLogger {

    fun log(message: String) {
        Log.d("AlarmApp", message)
    }

    fun logWithTag(tag: String, message: String) {
        Log.d(tag, message)
    }
}
