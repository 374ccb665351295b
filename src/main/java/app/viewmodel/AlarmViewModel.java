package app.viewmodel;

import java.util.ArrayList;
import java.util.List;

import app.alarm.AlarmHelper;
import app.alarm.AlarmPrefs;
import app.alarm.AlarmTextFormatter;
import app.alarm.AlarmTimeResolver;
import app.alarm.uimodel.AlarmData;

import kotlin.jvm.internal.Intrinsics;

/**
 * The alarm list's view model: every member hands straight through to AlarmPrefs, AlarmHelper,
 * AlarmTextFormatter or AlarmTimeResolver.
 */
public final class AlarmViewModel extends BaseViewModel {

    public final ArrayList<AlarmData> loadAlarms() {
        return AlarmPrefs.INSTANCE.getAlarms();
    }

    /**
     * Resolves each alarm's time into nextFireTime and sorts the list in place, enabled alarms first
     * and then the earliest, so index 0 is the next upcoming alarm.
     */
    public final void sortAlarms(List<AlarmData> listOfAlarm) {
        Intrinsics.checkNotNullParameter(listOfAlarm, "listOfAlarm");
        AlarmHelper.INSTANCE.sortAlarms(listOfAlarm);
    }

    // The time in millis at which the alarm fires next; -1 or less when it has none
    public final long calculateNextFireTime(AlarmData alarmData) {
        Intrinsics.checkNotNullParameter(alarmData, "alarmData");
        return AlarmTimeResolver.INSTANCE.resolveAlarmTime(alarmData);
    }

    /**
     * The time left until fireTime in days, hours, minutes and seconds, e.g. "1 d, 2 h, 5 min, 3 s".
     */
    public final String formatTimeInDays(long fireTime) {
        return AlarmHelper.INSTANCE.formatRemainingTimeLong(fireTime - System.currentTimeMillis());
    }

    /**
     * The time left until fireTime without seconds, e.g. "2 h, 5 min"; up to one minute reads "a
     * few seconds".
     */
    public final String formatTimeForDisplay(long fireTime) {
        return AlarmHelper.INSTANCE.formatRemainingTimeShort(fireTime - System.currentTimeMillis());
    }

    public final String getDaysText(AlarmData alarmData) {
        Intrinsics.checkNotNullParameter(alarmData, "alarmData");
        return AlarmTextFormatter.instance.getRepeatDaysText(alarmData);
    }

    public final String getTimeText(AlarmData alarmData) {
        Intrinsics.checkNotNullParameter(alarmData, "alarmData");
        return AlarmTextFormatter.instance.getTimeText(alarmData);
    }

    public final String getAmPmText(AlarmData alarmData) {
        Intrinsics.checkNotNullParameter(alarmData, "alarmData");
        return AlarmTextFormatter.instance.getAmPmText(alarmData);
    }

    public final int getIconRes(AlarmData alarmData) {
        Intrinsics.checkNotNullParameter(alarmData, "alarmData");
        return AlarmHelper.INSTANCE.getPatternIcon(alarmData);
    }
}
