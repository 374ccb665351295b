package logging

import app.alarm.AlarmPrefs
import app.logging.LoggingPrefs
import app.logging.model.LoggingModel

/**
 * Records the alarm that starts ringing for the logs screen: it becomes the current log entry,
 * fired now, and the previous entry moves into the stored list.
 */
object LoggingInitializer {

    fun start() {
        val alarm = AlarmPrefs.activeAlarm ?: return
        LoggingPrefs.getLoggingModel()?.let {
            LoggingPrefs.setLoggingList(LoggingPrefs.getLoggingList() + it)
        }
        LoggingPrefs.setLoggingModel(LoggingModel(alarm).apply { firedAt = System.currentTimeMillis() })
    }
}
