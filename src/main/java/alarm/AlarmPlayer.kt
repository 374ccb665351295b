package alarm

import android.media.MediaPlayer
import android.net.Uri
import app.alarm.AppContextProvider
import app.alarm.RingtoneRepository
import app.alarm.uimodel.AlarmData
import logger.AppLogger

/**
 * Plays the ringing alarm's tone in a loop until stopped. It plays on the default (music) stream,
 * the one AlarmHelper.increaseVolume raises step by step.
 */
class AlarmPlayer private constructor() {

    private var mediaPlayer: MediaPlayer? = null

    /**
     * A tone that cannot be played (deleted, unreadable) is logged and its player released, so
     * the alarm service goes on.
     */
    fun play(alarmData: AlarmData) {
        try {
            start(RingtoneRepository.getRingtoneUri(alarmData.ringTone))
        } catch (e: Exception) {
            AppLogger.logWithTag("AlarmPlayer", "Ringtone failed: $e")
            stop()
        }
    }

    fun stop() {
        mediaPlayer?.release()
        mediaPlayer = null
    }

    private fun start(uri: Uri) {
        val player = MediaPlayer()
        mediaPlayer = player
        player.setDataSource(AppContextProvider.getContext(), uri)
        player.isLooping = true
        player.prepare()
        player.start()
    }

    companion object INSTANCE {
        fun createPlayer(): AlarmPlayer = AlarmPlayer()
    }
}
