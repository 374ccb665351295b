package base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import app.alarm.AlarmPrefs
import app.alarm.ForegroundServiceLauncher
import app.alarm.uimodel.AlarmData
import app.logging.LoggingPrefs
import app.viewmodel.AlarmRingViewModel
import com.brirorix.alarm.activity.FinishAllActivity
import lib.common.AppUtils
import lib.common.BaseActivity

/**
 * Base of the ringing screens: shown over the lock screen, closed by the alarm service's stop
 * request, and ends the ringing alarm by dismissing or snoozing it.
 */
abstract class BaseAlarmActivity : BaseActivity() {

    lateinit var viewModel: AlarmRingViewModel

    private val stopAlarmReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showOverLockScreen()
        AppUtils.registerReceiverCompat(this, stopAlarmReceiver, IntentFilter("STOP_ACTIVE_ALARM_ACTIVITY"))
    }

    override fun onDestroy() {
        super.onDestroy()
        AppUtils.unregisterReceiverCompat(this, stopAlarmReceiver)
    }

    /**
     * The alarm is done: clearing the active alarm stops the service, the alarm leaves the snoozed
     * list, its log entry gets the finish time and the alarms are set again. After a real alarm
     * FinishAllActivity clears the app's screens; a preview only closes, back to the editor.
     */
    fun exitAlarm(alarmData: AlarmData) {
        AlarmPrefs.activeAlarm = null
        viewModel.removeFromSnoozedList(alarmData)
        LoggingPrefs.getLoggingModel()?.let {
            it.finishedAt = System.currentTimeMillis()
            LoggingPrefs.setLoggingModel(it)
        }
        ForegroundServiceLauncher.instance.startRescheduleService("BaseAlarmActivity")
        if (!viewModel.isPreviewAlarm()) {
            startActivity(Intent(this, FinishAllActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
        finish()
    }

    /**
     * The alarm goes into the snoozed list (once: an earlier snooze of it is dropped) to ring again
     * after its snooze minutes; clearing the active alarm stops the service.
     */
    fun snoozeAlarm(alarmData: AlarmData) {
        viewModel.removeFromSnoozedList(alarmData)
        viewModel.startSnooze(alarmData)
        AlarmPrefs.activeAlarm = null
        ForegroundServiceLauncher.instance.startRescheduleService("BaseAlarmActivity")
        finish()
    }
}
