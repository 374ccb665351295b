package app.viewmodel;

import app.alarm.AlarmHelper;
import app.alarm.uimodel.AlarmData2;

/**
 * Read-only view of snoozed alarms, handed straight through to AlarmHelper.
 */
public final class AlarmStatsViewModel extends BaseViewModel {

    public final int getAlarmCount() {
        return AlarmHelper.INSTANCE.getSnoozedAlarmCount();
    }

    public final AlarmData2 getAlarmData() {
        return AlarmHelper.INSTANCE.getNextSnoozedAlarm();
    }
}
