/*
 * Gives a stats screen the snoozed-alarm count and the next snoozed alarm, both read straight from
 * AlarmHelper.
 */
package app.viewmodel;

import app.alarm.AlarmHelper;
import app.alarm.uimodel.AlarmData;

public final class AlarmStatsViewModel extends BaseViewModel {

    public final int getSnoozedAlarmCount() {
        return AlarmHelper.INSTANCE.getSnoozedAlarmCount();
    }

    public final AlarmData getNextSnoozedAlarm() {
        return AlarmHelper.INSTANCE.getNextSnoozedAlarm();
    }
}
