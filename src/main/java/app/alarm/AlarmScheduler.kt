/*
 * Keeps a single alarm-clock alarm in AlarmManager that starts ForegroundService when it fires.
 * scheduleAlarm cancels the previous alarm and sets a new one delay milliseconds from now.
 * cancelAlarm and scheduleAlarm both build their pending intent through createPendingIntent with
 * the same request code, intent and extra, so cancelling reaches the scheduled alarm.
 */
package app.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.alarm.uimodel.AlarmData
import com.brirorix.alarm.service.ForegroundService
import logger.AppLogger
import lib.common.AppUtils

object AlarmScheduler
{
    fun cancelAlarm()
    {
        val context = AppContextProvider.getContext()
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        am.cancel(createPendingIntent())
        AppLogger.logWithTag("AlarmManagerWrapperManager", "Alarm Cancel Successfully")
    }

    fun scheduleAlarm(alarmData: AlarmData, delay: Long)
    {
        cancelAlarm()
        val context = AppContextProvider.getContext()
        // AlarmClockInfo takes a wall-clock time, so the relative delay is added to the current
        // time.
        val scheduleTime = System.currentTimeMillis() + delay
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val pendingIntent = createPendingIntent()
        // The same pending intent also serves as the alarm's show intent.
        val alarmClock = AlarmManager.AlarmClockInfo(scheduleTime, pendingIntent)
        am.setAlarmClock(alarmClock, pendingIntent)
        AppLogger.logWithTag("AlarmManagerWrapperManager", "Alarm Schedule Successfully")
    }

    private fun createPendingIntent(): PendingIntent
    {
        val context = AppContextProvider.getContext()
        val serviceIntent = Intent(context, ForegroundService::class.java)
        serviceIntent.putExtra("INTENT_KEY_FOREGROUND_SERVICE_SOURCE", "AlarmManagerWrapperManager")
        val requestCode = 99
        val mutable = false
        return AppUtils.createServicePendingIntent(context, requestCode, serviceIntent, PendingIntent.FLAG_UPDATE_CURRENT, mutable)
    }
}
