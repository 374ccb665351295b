/*
 * Runs a single two-second countdown whose finish posts true to timeoutLiveData, which a screen
 * observes through getTimeoutData. Alongside it, the model asks AlarmHelper whether an alarm is
 * active or snoozed, and for the intent of the active snoozed alarm. startCountdown has to run
 * before cancelCountdown; otherwise cancelling only logs the uninitialized-property exception.
 */
package app.viewmodel;

import android.content.Intent;
import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;

import app.alarm.AlarmHelper;
import logger.AppLogger;

import kotlin.jvm.internal.Intrinsics;

public final class CountdownViewModel extends BaseViewModel {
    private MutableLiveData timeoutLiveData = new MutableLiveData();
    private CountDownTimer countDownTimer;
    /**
     * Used as both the total time and the tick interval; onTick does nothing, so only onFinish has
     * an effect.
     */
    private final long durationMillis = 2000L;

    public final void startCountdown() {
        // Each call replaces the field with a new timer, and an earlier timer is not cancelled, so
        // it can still post its timeout.
        this.countDownTimer = new CountDownTimer(this.durationMillis, this.durationMillis) {
            @Override
            public void onFinish() {
                // CountDownTimer delivers callbacks through the Looper of the thread that created
                // it, and setValue runs there.
                getTimeoutData().setValue(Boolean.TRUE);
            }

            @Override
            public void onTick(long millisUntilFinished) {
            }
        };
        this.countDownTimer.start();
    }

    public final boolean hasActiveAlarm() {
        return AlarmHelper.INSTANCE.hasActiveAlarm();
    }

    public final boolean hasSnoozedAlarms() {
        // Greater than zero, so a count of 0 reads as no snoozed alarms.
        return AlarmHelper.INSTANCE.getSnoozedAlarmCount() > 0;
    }

    public final void cancelCountdown() {
        try {
            CountDownTimer countDownTimer = this.countDownTimer;
            if (countDownTimer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("countDownTime");
                countDownTimer = null;
            }
            // Any exception from a missing timer or from cancel is caught and logged, so this
            // method never throws.
            countDownTimer.cancel();
        } catch (Exception e) {
            AppLogger.INSTANCE.log(e.toString());
        }
    }

    public final Intent getActiveSnoozedAlarmIntent() {
        return AlarmHelper.INSTANCE.getActiveSnoozedAlarmIntent();
    }

    public final MutableLiveData getTimeoutData() {
        return this.timeoutLiveData;
    }
}
