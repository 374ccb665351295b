package viewmodel

import androidx.lifecycle.ViewModel
import app.alarm.AlarmTextFormatter
import lib.common.AppUtils

class LoggingViewModel : ViewModel() {

    /** The alarm's time as "h:mm AM", for example "7:05 PM". */
    fun buildAlarmSummary(hour: Int, minute: Int, amPm: Int): String =
        hour.toString() + ":" + AppUtils.formatInt(minute) + " " + AlarmTextFormatter.getAmPmLabel(amPm)
}
