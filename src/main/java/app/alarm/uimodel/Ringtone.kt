package app.alarm.uimodel

import android.os.Parcel
import android.os.Parcelable
import com.brirorix.alarm.model.BaseModel

/**
 * A ringtone an alarm plays. type is the tab it comes from: 0 the system tones, 1 the device's
 * music; id is its MediaStore id there.
 */
class Ringtone() : BaseModel(), Parcelable {

    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        title = parcel.readString()!!
        isSelected = parcel.readByte() != 0.toByte()
        type = parcel.readInt()
    }

    var id: Long = 0

    var title: String = ""

    var isSelected: Boolean = false

    var type: Int = 0

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeInt(type)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Ringtone> {
            override fun createFromParcel(parcel: Parcel): Ringtone {
                return Ringtone(parcel)
            }

            override fun newArray(size: Int): Array<Ringtone?> {
                return arrayOfNulls(size)
            }
        }
    }
}
