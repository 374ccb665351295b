package app.logging.model

import app.alarm.uimodel.AlarmData

/**
 * One rung alarm for the logs screen: the alarm, when it fired and when it was finished (0 while
 * unset).
 */
class LoggingModel(var alarm: AlarmData) {
    var firedAt: Long = 0
    var finishedAt: Long = 0
}
