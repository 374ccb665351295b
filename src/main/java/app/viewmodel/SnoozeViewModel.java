/*
 * Passes snooze formatting and lookup to AlarmHelper: a label for a minute count, and that count's
 * position in a list of snooze options.
 */
package app.viewmodel;

import app.alarm.AlarmHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SnoozeViewModel extends BaseViewModel {
    public final String getSnoozeLabel(int snoozeMinutes) {
        return AlarmHelper.INSTANCE.formatSnoozeLabel(snoozeMinutes);
    }

    public final int indexOfSnoozeTime(List listOfSnoozeTime, int snoozeMinutes) {
        Intrinsics.checkNotNullParameter(listOfSnoozeTime, "listOfSnoozeTime");
        return AlarmHelper.INSTANCE.findSnoozeTimeIndex(listOfSnoozeTime, snoozeMinutes);
    }
}
