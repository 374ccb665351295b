/*
 * Supports the alarm edit screen by building a new alarm with default values and a fresh id, and
 * by passing pattern icon, snooze label and removal calls on to AlarmHelper and
 * RingtoneRepository. Two pure checks help a time picker adjust the hour when the minute or hour
 * wheel crosses a boundary. Only createDefaultAlarm changes stored state, by advancing the id
 * counter in AlarmPrefs.
 */
package app.viewmodel;

import android.content.Context;

import app.alarm.AlarmHelper;
import app.alarm.AlarmPrefs;
import app.alarm.AlarmTextFormatter;
import app.alarm.RingtoneRepository;
import app.alarm.uimodel.AlarmData;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmEditViewModel extends BaseViewModel {
    public final int getPatternIcon(AlarmData alarmData) {
        Intrinsics.checkNotNullParameter(alarmData, "alarmData");
        return AlarmHelper.INSTANCE.getPatternIcon(alarmData);
    }

    public final String getSnoozeLabel(AlarmData alarmData) {
        Intrinsics.checkNotNullParameter(alarmData, "alarmData");
        return AlarmHelper.INSTANCE.getSnoozeLabel(alarmData);
    }

    /**
     * Fills every field from the current clock and repository defaults. The time is read as a
     * 12-hour hour, a minute and an AM/PM value in three separate calls.
     */
    public final AlarmData createDefaultAlarm() {
        AlarmPrefs prefs = AlarmPrefs.INSTANCE;
        AlarmData alarmData = new AlarmData();

        alarmData.setEnabled(true);
        alarmData.setHour(AlarmTextFormatter.instance.getCurrentHour12());
        alarmData.setMinute(AlarmTextFormatter.instance.getCurrentMinute());
        alarmData.setAmPm(AlarmTextFormatter.instance.getCurrentAmPm());
        alarmData.setRepeatDays("");
        alarmData.setRingTone(RingtoneRepository.INSTANCE.getDefaultRingtone());
        alarmData.setPattern(AlarmHelper.INSTANCE.createDefaultDifficultyPattern());
        alarmData.setSnoozeMinutes(0);
        alarmData.setLabel("");
        // Each new alarm takes the next id from the stored counter
        long id = prefs.getAlarmId() + 1;
        // The counter is saved before the alarm is returned, so an id is used up even if the
        // caller never stores this alarm. Example: a stored 6 gives id 7, and 7 is written back.
        prefs.setAlarmId(id);
        alarmData.setAlarmId(id);

        return alarmData;
    }

    // 1 when the minute wraps forward from 59 to 0, -1 when it wraps back from 0 to 59
    public final int getHourChange(int oldMinute, int newMinute) {
        if (oldMinute == 59 && newMinute == 0) {
            return 1;
        }
        // Example: (59, 0) gives 1, (0, 59) gives -1, and (30, 31) or (59, 58) give 0.
        return (oldMinute == 0 && newMinute == 59) ? -1 : 0;
    }

    public final void deleteAlarm(Context context, AlarmData alarmData) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(alarmData, "alarmData");
        RingtoneRepository.INSTANCE.removeStoredAlarm(alarmData);
    }

    public final boolean isNoonOrMidnight(int oldHour, int newHour) {
        // True only for a step between 11 and 12 in either direction: (11, 12) and (12, 11) are
        // true, while (12, 1) is false.
        return (newHour == 12 && oldHour == 11) || (newHour == 11 && oldHour == 12);
    }
}
