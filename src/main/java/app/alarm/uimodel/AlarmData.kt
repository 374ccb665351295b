/*
 * Holds the data for one alarm: its time, repeat days, ringtone, difficulty pattern, snooze
 * settings and run state. It can be sent through an Android Parcel or turned into JSON text. The
 * Parcel constructor and writeToParcel must list the fields in the same order. Equality and
 * hashing depend only on alarmId.
 */
package app.alarm.uimodel

import android.os.Parcel
import android.os.Parcelable
import app.logging.AlarmJson
import com.brirorix.alarm.model.BaseModel
import com.brirorix.alarm.model.DifficultyPattern

class AlarmData() : BaseModel(), Parcelable {


    /**
     * Fields must be read in exactly the order writeToParcel writes them. For example, amPm
     * comes after minute and before repeatDays, so reordering either method alone corrupts every
     * later field.
     */
    constructor(parcel: Parcel) : this() {
        alarmId = parcel.readLong()
        // Booleans travel as one byte, 1 or 0. Any nonzero byte reads as true.
        isEnabled = parcel.readByte() != 0.toByte()
        hour = parcel.readInt()
        minute = parcel.readInt()
        amPm = parcel.readInt()
        // The non-null assertion throws if the parcel holds a null string at this position.
        repeatDays = parcel.readString()!!
        ringTone = parcel.readParcelable(Ringtone::class.java.classLoader)!!
        pattern = parcel.readParcelable(DifficultyPattern::class.java.classLoader)!!
        snoozeMinutes = parcel.readInt()
        // Has no assertion because label is nullable, so a null written by writeToParcel comes
        // back as null.
        label = parcel.readString()
        nextFireTime = parcel.readLong()
        isPreview = parcel.readByte() != 0.toByte()
        isActive = parcel.readByte() != 0.toByte()
        tasksDone = parcel.readInt()
        isSnoozed = parcel.readByte() != 0.toByte()
        snoozeStartedAt = parcel.readLong()
        snoozeEndsAt = parcel.readLong()
    }

    /**
     * The only field used by equals and hashCode. Collection lookups and removals therefore find
     * an alarm by its id alone.
     */
    var alarmId: Long = 0

    /** Whether the alarm is enabled. */
    var isEnabled: Boolean = false

    var hour: Int = 0

    var minute: Int = 0

    var repeatDays: String = ""

    /**
     * Must be set before writeToParcel runs, because reading an unset lateinit property throws.
     */
    lateinit var ringTone: Ringtone

    /** Difficulty pattern of the alarm. */
    lateinit var pattern: DifficultyPattern

    var snoozeMinutes: Int = 0

    var amPm: Int = 0

    var label: String? = null

    var nextFireTime: Long = 0

    var isPreview: Boolean = false
    var isActive: Boolean = false
    var tasksDone: Int = 0

    var isSnoozed: Boolean = false
    var snoozeStartedAt: Long = 0
    var snoozeEndsAt: Long = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The javaClass check means a subclass instance never equals an AlarmData, even when both
        // have the same alarmId.
        if (other == null || javaClass != other.javaClass) return false

        other as AlarmData

        if (alarmId != other.alarmId) return false

        return true
    }

    /**
     * Hashes alarmId alone, which matches equals. Two alarms with equal ids always land in the
     * same hash bucket.
     */
    override fun hashCode(): Int {
        return alarmId.hashCode()
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(alarmId)
        parcel.writeByte(if (isEnabled) 1 else 0)
        parcel.writeInt(hour)
        parcel.writeInt(minute)
        parcel.writeInt(amPm)
        parcel.writeString(repeatDays)
        parcel.writeParcelable(ringTone, flags)
        parcel.writeParcelable(pattern, flags)
        parcel.writeInt(snoozeMinutes)
        parcel.writeString(label)
        parcel.writeLong(nextFireTime)
        parcel.writeByte(if (isPreview) 1 else 0)
        parcel.writeByte(if (isActive) 1 else 0)
        parcel.writeInt(tasksDone)
        parcel.writeByte(if (isSnoozed) 1 else 0)
        parcel.writeLong(snoozeStartedAt)
        parcel.writeLong(snoozeEndsAt)
    }

    override fun toString(): String {
        // Writes the object as JSON, so log output shows the same form that AlarmPrefs stores.
        return AlarmJson.toJson(this)
    }

    companion object {
        /**
         * Makes CREATOR a static field, which is where Android's Parcelable machinery looks for
         * it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<AlarmData> {
            override fun createFromParcel(parcel: Parcel): AlarmData {
                return AlarmData(parcel)
            }


            // Returns an array filled with nulls for the framework to populate.
            override fun newArray(size: Int): Array<AlarmData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
