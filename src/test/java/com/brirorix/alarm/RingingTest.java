/*
 * Drives a fired alarm through the ForegroundService with Robolectric and watches what it does:
 * media player state, music volume, wake lock, notification and started screens. Each test first
 * hooks ShadowMediaPlayer so that every player created lands in a list in creation order. The test
 * then schedules or rings an alarm through the AlarmSteps helpers. Time moves only through
 * ShadowLooper.idleMainLooper, so the order of idles and preference changes decides what the
 * service sees on each of its ticks.
 */
package com.brirorix.alarm;

import static com.brirorix.alarm.AlarmSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.media.AudioManager;
import android.os.PowerManager;

import com.brirorix.alarm.activity.SolveMathPatternActivity;
import com.brirorix.alarm.activity.SolveNoPatternActivity;
import com.brirorix.alarm.service.ForegroundService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.alarm.AlarmPrefs;
import app.alarm.AlarmTimeResolver;
import app.alarm.AppContextProvider;
import app.alarm.RingtoneRepository;
import app.alarm.uimodel.AlarmData;

/** The alarm service rings, grows louder, keeps its screen in front and stops once the alarm is done. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brirorix.alarm.service") // the service's volume clock then follows the looper
public class RingingTest {

    @Test
    public void firedAlarmRingsLouderInFrontUntilItIsDone() throws Exception {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // The 60000 ms duration outlasts the roughly 16 seconds the first test idles (7 + 7 + 1 +
        // 1), so playback never completes on its own while the assertions run.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        AudioManager audio = (AudioManager) app().getSystemService(Context.AUDIO_SERVICE);
        // scheduleAlarms is given a resizable ArrayList copy, not the fixed-size list that
        // Arrays.asList returns.
        AlarmTimeResolver.INSTANCE.scheduleAlarms(new ArrayList<>(Arrays.asList(newAlarm("Math", 2, 3, 0))));
        // Clears the services that scheduling started, so the started-service queue holds only
        // what the fired alarm starts.
        shadowOf(app()).clearStartedServices();

        // Fires the alarm as the system would, by sending the PendingIntent the AlarmManager holds
        // for the next alarm.
        shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm().operation.send();
        ForegroundService service = (ForegroundService) runStartedServices();
        assertEquals("Math", AlarmPrefs.INSTANCE.getActiveAlarm().getLabel());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        assertEquals(SolveNoPatternActivity.class.getName(), shadowOf(shadowOf(service).getLastForegroundNotification().contentIntent).getSavedIntent().getComponent().getClassName());
        PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(wakeLock.isHeld());

        // Baseline volume is read once the service has started. Each 7-second idle must raise it
        // by one step: volume + 1 after 7 s and volume + 2 after 14 s.
        int volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        Activity screen = ringingScreen();
        assertEquals(SolveNoPatternActivity.class, screen.getClass());
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        assertEquals(volume + 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        assertEquals(volume + 2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        AppContextProvider.INSTANCE.setMissionScreenPending(true); // the dismiss button opened the mission screen
        // Drops earlier started activities, so the next started activity is the one launched
        // during the following one-second tick.
        shadowOf(app()).clearNextStartedActivities();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(SolveMathPatternActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());

        // Clearing the active alarm ends the ringing. Within one second the service must stop
        // itself, release the wake lock, move the player to END and finish the ringing screen.
        AlarmPrefs.INSTANCE.setActiveAlarm(null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertFalse(wakeLock.isHeld());
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anUnplayableToneIsLoggedAndTheScreenStillRings() throws Exception {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        AlarmData alarm = newAlarm("Gone", 0, 0, 0);
        // setDataSource on the Uri of this alarm's ringtone will throw this IOException, which the
        // service has to survive.
        ShadowMediaPlayer.addException(DataSource.toDataSource(app(),
                RingtoneRepository.INSTANCE.getRingtoneUri(alarm.getRingTone())), new IOException("gone"));

        ring(alarm, false);
        // Exactly one player is created and it ends in END, so the failed player is released and
        // no second player is created.
        assertEquals(1, players.size());
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        // The first log entry under the AlarmPlayer tag carries the exception message.
        assertTrue(ShadowLog.getLogsForTag("AlarmPlayer").get(0).msg.contains("gone"));
        assertEquals(SolveNoPatternActivity.class, ringingScreen().getClass());
    }
}
