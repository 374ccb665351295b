package app.alarm

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import app.alarm.uimodel.AlarmData
import app.alarm.uimodel.Ringtone
import lib.common.AppUtils

/**
 * Where ringtones come from: the platform's alarm tones (type 0, the first tab) and the music on
 * the device (type 1, the second tab). A ringtone's id is its MediaStore id in either place.
 */
object RingtoneRepository {

    /**
     * A new alarm takes the first of the platform's alarm tones; with none, a blank type 0
     * ringtone.
     */
    fun getDefaultRingtone(): Ringtone {
        val ringtones = getSystemRingtones(AppContextProvider.getContext())
        return if (AppUtils.hasItems(ringtones)) ringtones[0] else Ringtone()
    }

    /** Type 1 is a file of the device's music, any other type a system tone. */
    fun getRingtoneUri(ringtone: Ringtone): Uri {
        val contentUri = if (ringtone.type == 1) MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        else MediaStore.Audio.Media.INTERNAL_CONTENT_URI
        return ContentUris.withAppendedId(contentUri, ringtone.id)
    }

    /** The alarm tones of the internal media, the ids that getRingtoneUri maps for type 0. */
    fun getSystemRingtones(context: Context): List<Ringtone> =
        queryRingtones(context, MediaStore.Audio.Media.INTERNAL_CONTENT_URI, MediaStore.Audio.Media.IS_ALARM, 0)

    /**
     * Reads the device's music through MediaStore; needs the storage permission.
     */
    fun getDeviceRingtones(): List<Ringtone> =
        queryRingtones(AppContextProvider.getContext(), MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            MediaStore.Audio.Media.IS_MUSIC, 1)

    private fun queryRingtones(context: Context, contentUri: Uri, flagColumn: String, type: Int): List<Ringtone> {
        val listOfRingtone = ArrayList<Ringtone>()
        val projection = arrayOf(MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE)
        val cursor = context.contentResolver.query(
            contentUri,
            projection,
            "$flagColumn != ?",
            arrayOf("0"),
            MediaStore.Audio.Media.TITLE
        )
        if (cursor != null && AppUtils.hasRows(cursor)) {
            while (cursor.moveToNext()) {
                val ringtone = Ringtone()
                ringtone.id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID))
                ringtone.title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE))
                ringtone.type = type
                listOfRingtone.add(ringtone)
            }
        }
        cursor?.close()
        return listOfRingtone
    }

    /**
     * Takes the alarm out of the stored list (matched by id) while it is being edited; the edited
     * alarm is stored again when the list saves the editor's result.
     */
    fun removeStoredAlarm(alarmData: AlarmData) {
        val alarms = AlarmPrefs.alarms
        val storedAlarm = AlarmHelper.findAlarmById(alarms, alarmData.alarmId)
        if (storedAlarm != null) {
            alarms.remove(storedAlarm)
            AlarmPrefs.setAlarms(alarms)
        }
    }
}
