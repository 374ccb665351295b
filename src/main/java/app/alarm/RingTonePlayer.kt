package app.alarm

import android.media.AudioAttributes
import android.media.MediaPlayer
import app.alarm.uimodel.Ringtone
import com.brirorix.alarm.exception.AlarmException

/**
 * Plays one ringtone at a time as a preview on the ringtone screen. A system tone (type 0) is read
 * from the internal MediaStore, the device's music (type 1) from the external one.
 */
class RingTonePlayer private constructor() {

    private var mediaPlayer: MediaPlayer? = null

    /**
     * Stops the tone playing now, then starts this one. A tone that cannot be played is released
     * and reported as an AlarmException.
     */
    fun play(ringtone: Ringtone) {
        stop()
        val uri = RingtoneRepository.getRingtoneUri(ringtone)
        try {
            val player = MediaPlayer()
            mediaPlayer = player
            player.setAudioAttributes(
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build()
            )
            player.setDataSource(AppContextProvider.getContext(), uri)
            player.prepare()
            player.start()
        } catch (e: Exception) {
            stop()
            throw AlarmException(0, "Cannot play $uri: $e")
        }
    }

    /** A player that cannot be stopped is still released, and reported as an AlarmException. */
    fun stop() {
        val player = mediaPlayer ?: return
        mediaPlayer = null
        try {
            if (player.isPlaying) {
                player.stop()
            }
        } catch (e: Exception) {
            throw AlarmException(0, "Cannot stop the ringtone: $e")
        } finally {
            player.release()
        }
    }

    companion object {
        private val instance = RingTonePlayer()

        fun getInstance(): RingTonePlayer = instance
    }
}
