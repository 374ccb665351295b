package app.alarm.uimodel

import android.os.Parcel
import android.os.Parcelable
import app.logging.AlarmJson
import com.brirorix.alarm.model.BaseModel
import com.brirorix.alarm.model.DifficultyPattern

/**
 * The object is stored as JSON by AlarmPrefs and passed between components as a Parcelable.
 */
class AlarmData() : BaseModel(), Parcelable {


    /**
     * Fields must be read in exactly the order writeToParcel writes them. For example, dayMask
     * comes after minute and before title, so reordering either method alone corrupts every later
     * field.
     */
    constructor(parcel: Parcel) : this() {
        alarmId = parcel.readLong()
        // Booleans travel as a single byte, 1 or 0, and any non-zero byte reads as true.
        isEnabled = parcel.readByte() != 0.toByte()
        hour = parcel.readInt()
        minute = parcel.readInt()
        dayMask = parcel.readInt()
        // These non-null assertions throw if the parcel holds null at this position.
        title = parcel.readString()!!
        ringTone = parcel.readParcelable(Ringtone::class.java.classLoader)!!
        pattern = parcel.readParcelable(DifficultyPattern::class.java.classLoader)!!
        snoozeCount = parcel.readInt()
        label = parcel.readString()
        createdAt = parcel.readLong()
        vibrate = parcel.readByte() != 0.toByte()
        isSilent = parcel.readByte() != 0.toByte()
        volume = parcel.readInt()
        isSnoozed = parcel.readByte() != 0.toByte()
        snoozeUntil = parcel.readLong()
        firedAt = parcel.readLong()
    }

    var alarmId: Long = 0

    /** Whether the alarm is enabled. */
    var isEnabled: Boolean = false

    var hour: Int = 0

    var minute: Int = 0

    var title: String = ""

    lateinit var ringTone: Ringtone

    /** Difficulty pattern of the alarm. */
    lateinit var pattern: DifficultyPattern

    var snoozeCount: Int = 0

    var dayMask: Int = 0

    var label: String? = null

    var createdAt: Long = 0

    var vibrate: Boolean = false
    var isSilent: Boolean = false
    var volume: Int = 0

    var isSnoozed: Boolean = false
    var snoozeUntil: Long = 0
    var firedAt: Long = 0

    /**
     * Equality and hashCode depend only on alarmId. Two alarms with the same id but different
     * settings count as equal in lists and sets.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as AlarmData

        if (alarmId != other.alarmId) return false

        return true
    }

    override fun hashCode(): Int {
        return alarmId.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(alarmId)
        parcel.writeByte(if (isEnabled) 1 else 0)
        parcel.writeInt(hour)
        parcel.writeInt(minute)
        parcel.writeInt(dayMask)
        parcel.writeString(title)
        // ringTone and pattern are lateinit, so writing an alarm before both are assigned throws.
        parcel.writeParcelable(ringTone, flags)
        parcel.writeParcelable(pattern, flags)
        parcel.writeInt(snoozeCount)
        parcel.writeString(label)
        parcel.writeLong(createdAt)
        parcel.writeByte(if (vibrate) 1 else 0)
        parcel.writeByte(if (isSilent) 1 else 0)
        parcel.writeInt(volume)
        parcel.writeByte(if (isSnoozed) 1 else 0)
        parcel.writeLong(snoozeUntil)
        parcel.writeLong(firedAt)
    }

    /**
     * This prints the full JSON form, with every serialized field.
     */
    override fun toString(): String {
        return AlarmJson.toJson(this)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AlarmData> {
            override fun createFromParcel(parcel: Parcel): AlarmData {
                return AlarmData(parcel)
            }


            override fun newArray(size: Int): Array<AlarmData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
