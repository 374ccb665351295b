/*
 * Backs the ringing-alarm screen around one AlarmData set through setAlarmData, which has to run
 * before any method that reads the field, or that method throws an uninitialized-property
 * exception. updateTasksDone raises the task count and writes the alarm back as the active alarm,
 * and areAllTasksDone compares that count with the pattern's count. Math problems come from the
 * alarm's pattern and are checked against typed answers. Snoozing works on a passed alarm rather
 * than the field, stamping its times and adding it to the stored snoozed list.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.alarm.AlarmHelper;
import app.alarm.AlarmPrefs;
import app.alarm.uimodel.AlarmData;
import app.alarm.uimodel.MathProblem;
import app.util.AmPmMarker;
import kotlin.jvm.internal.Intrinsics;
import lib.common.AppUtils;

public final class AlarmRingViewModel extends ViewModel {

    /**
     * Null until setAlarmData runs; every method that reads it throws while it is unset.
     */
    private AlarmData alarmData;

    public final void setAlarmData(AlarmData alarmData) {
        Intrinsics.checkNotNullParameter(alarmData, "alarmData");
        this.alarmData = alarmData;
    }

    public final int getSensorThreshold() {
        AlarmHelper alarmHelper = AlarmHelper.INSTANCE;
        AlarmData alarmData = this.alarmData;
        if (alarmData == null) {
            // throwUninitializedPropertyAccessException always throws, so the null assignment
            // after it is never reached; the same shape repeats in each getter below.
            Intrinsics.throwUninitializedPropertyAccessException("alarmData");
            alarmData = null;
        }
        return alarmHelper.getSensorThreshold(alarmData);
    }

    public final boolean isPreviewAlarm() {
        AlarmData alarmData = this.alarmData;
        if (alarmData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alarmData");
            alarmData = null;
        }
        return alarmData.isPreview();
    }

    public final String getCurrentTime() {
        // The h:mm pattern carries no AM/PM field; getAmPmMarker supplies that part separately.
        return AppUtils.INSTANCE.formatDate("h:mm", System.currentTimeMillis());
    }

    public final String getAmPmMarker() {
        return AmPmMarker.INSTANCE.getCurrent();
    }

    // With 0 only reads the count; otherwise adds to it and stores the alarm
    public final int updateTasksDone(int increment) {
        if (increment == 0) {
            AlarmData alarmData = this.alarmData;
            if (alarmData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("alarmData");
                alarmData = null;
            }
            return alarmData.getTasksDone();
        }
        AlarmData alarmData2 = this.alarmData;
        if (alarmData2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alarmData");
            alarmData2 = null;
        }
        // Example: a count of 2 with increment = 1 becomes 3. A negative increment lowers it, and
        // nothing clamps the result.
        alarmData2.setTasksDone(alarmData2.getTasksDone() + increment);
        AlarmPrefs prefs = AlarmPrefs.INSTANCE;
        AlarmData alarmData3 = this.alarmData;
        if (alarmData3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alarmData");
            alarmData3 = null;
        }
        // Writing the alarm after the increment keeps the saved active alarm in step with the
        // in-memory count.
        prefs.setActiveAlarm(alarmData3);
        AlarmData alarmData4 = this.alarmData;
        if (alarmData4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alarmData");
            alarmData4 = null;
        }
        return alarmData4.getTasksDone();
    }

    public final void removeFromSnoozedList(AlarmData alarmData) {
        Intrinsics.checkNotNullParameter(alarmData, "alarmData");
        AlarmHelper.INSTANCE.removeUpcomingAlarmFromSnoozedList(alarmData);
    }

    public final MathProblem getMathProblem() {
        AlarmHelper alarmHelper = AlarmHelper.INSTANCE;
        AlarmData alarmData = this.alarmData;
        if (alarmData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alarmData");
            alarmData = null;
        }
        // Uses the same AlarmHelper.buildQuestion as DifficultyViewModel.generateProblem, but
        // takes the pattern from the alarm held here.
        return alarmHelper.buildQuestion(alarmData.getPattern());
    }

    public final AlarmData getAlarmDataValue() {
        AlarmData alarmData = this.alarmData;
        if (alarmData != null) {
            return alarmData;
        }
        Intrinsics.throwUninitializedPropertyAccessException("alarmData");
        return null;
    }

    public final boolean checkAnswer(MathProblem mathProblem, String userAnswer) {
        Intrinsics.checkNotNullParameter(mathProblem, "mathProblem");
        Intrinsics.checkNotNullParameter(userAnswer, "userAnswer");
        // parseLong throws NumberFormatException on input that is not a whole number, such as 12a
        // or a blank string. Example: answer 42 matches both 42 and 042, which parse to the same
        // value.
        long answer = Long.parseLong(userAnswer);
        return mathProblem.getAnswer() == answer;
    }

    public final boolean isAlarmSet(AlarmData alarmData) {
        // Tests only the argument; the field set through setAlarmData is not consulted.
        return alarmData != null;
    }

    /**
     * setSnoozeStartedAt gets the current time and setSnoozeEndsAt gets the current time plus the
     * snooze minutes. The two clock reads are separate and can differ slightly.
     */
    public final void startSnooze(AlarmData alarmData) {
        Intrinsics.checkNotNullParameter(alarmData, "alarmData");
        long snoozeMinutes = alarmData.getSnoozeMinutes();
        long minutesToMillis = AppUtils.INSTANCE.minutesToMillis(snoozeMinutes);
        // The flag and both times are set before addSnoozedAlarm, so the stored entry already
        // carries them.
        alarmData.setSnoozed(true);
        alarmData.setSnoozeStartedAt(System.currentTimeMillis());
        alarmData.setSnoozeEndsAt(System.currentTimeMillis() + minutesToMillis);
        AlarmPrefs.INSTANCE.addSnoozedAlarm(alarmData);
    }

    public final boolean areAllTasksDone() {
        AlarmData alarmData = this.alarmData;
        // Filled only once the field is known to be set, so the final read never sees this null.
        AlarmData alarmData2 = null;
        if (alarmData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alarmData");
            alarmData = null;
        }
        int tasksDone = alarmData.getTasksDone();
        AlarmData alarmData3 = this.alarmData;
        if (alarmData3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alarmData");
        } else {
            alarmData2 = alarmData3;
        }
        // Example: a pattern count of 2 with 2 tasks done gives true, and 1 done gives false; a
        // pattern count of 0 is met by any count of 0 or more.
        return tasksDone >= alarmData2.getPattern().getCount();
    }

    public final boolean isSnoozeEnabled() {
        AlarmHelper alarmHelper = AlarmHelper.INSTANCE;
        AlarmData alarmData = this.alarmData;
        if (alarmData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alarmData");
            alarmData = null;
        }
        return alarmHelper.isSnoozeEnabled(alarmData);
    }

    public final int getSnoozedAlarmCount() {
        // Reads the shared snoozed list through AlarmHelper, not the alarm held by this model.
        return AlarmHelper.INSTANCE.getSnoozedAlarmCount();
    }
}
