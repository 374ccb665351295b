package app.alarm

import app.alarm.uimodel.AlarmData
import lib.common.AppUtils
import java.util.Calendar

/**
 * Works out when alarms fire and keeps the next one set with the AlarmManager and shown in the
 * next-alarm notification.
 */
object AlarmTimeResolver
{
    /**
     * The next fire time in epoch milliseconds: a snoozed alarm's snooze end; for an enabled alarm
     * the next of its repeat days (repeatDays "1,2,..", Sunday 1) at its time, or with no days the next
     * time the clock shows it. A disabled alarm gives -1.
     */
    fun resolveAlarmTime(alarmData: AlarmData): Long
    {
        if (alarmData.isSnoozed)
        {
            return alarmData.snoozeEndsAt
        }
        if (!alarmData.isEnabled)
        {
            return -1
        }
        val now = System.currentTimeMillis()
        val calendar = AppUtils.createTimeCalendar(alarmData.hour, alarmData.minute, alarmData.amPm)
        calendar[Calendar.MILLISECOND] = 0
        val days = AlarmHelper.getRepeatDays(alarmData).values
        // Today counts only while its time is still ahead; eight steps reach the same weekday a
        // week on.
        for (i in 0..7)
        {
            if (calendar.timeInMillis > now && (days.isEmpty() || days.contains(calendar[Calendar.DAY_OF_WEEK])))
            {
                return calendar.timeInMillis
            }
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        return -1
    }

    /**
     * Sorts the given alarms (enabled first, then by time, each with its fire time in nextFireTime),
     * then sets the soonest of them and of the snoozed alarms; with none left the alarm and the
     * notification are cancelled.
     */
    fun scheduleAlarms(alarms: List<AlarmData>)
    {
        AlarmHelper.sortAlarms(alarms)
        val candidates = ArrayList(alarms)
        val snoozedAlarms = AlarmPrefs.snoozedAlarms
        AlarmHelper.populateAlarmData(snoozedAlarms)
        candidates.addAll(snoozedAlarms)
        val nextAlarm = candidates.filter { it.nextFireTime > -1 }.minByOrNull { it.nextFireTime }
        if (nextAlarm != null)
        {
            AlarmPrefs.scheduledAlarm = nextAlarm
            AlarmScheduler.scheduleAlarm(nextAlarm, timeUntilAlarm(nextAlarm))
            ForegroundServiceLauncher.instance.startNextAlarmNotification()
        }
        else
        {
            AlarmScheduler.cancelAlarm()
            ForegroundServiceLauncher.instance.stopNextAlarmNotification()
            AlarmPrefs.scheduledAlarm = null
        }
    }

    /** Milliseconds until the alarm fires; -1 when it has no time. */
    fun timeUntilAlarm(alarmData: AlarmData): Long
    {
        val alarmTime = resolveAlarmTime(alarmData)
        return if (alarmTime <= -1) -1 else alarmTime - System.currentTimeMillis()
    }
}
