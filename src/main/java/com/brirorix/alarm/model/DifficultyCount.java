/*
 * Parcelable pair of a string value and a selection flag. It is written as a string and then one
 * byte, and the Parcel constructor, reached through CREATOR, reads them back in that order.
 */
package com.brirorix.alarm.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DifficultyCount implements Parcelable {

    public static final CREATOR CREATOR = new CREATOR(null);
    /**
     * Must be set before getValue or writeToParcel is called; both throw while it is still null.
     */
    public String value;

    private boolean isSelected;

    public final String getValue() {
        String str = this.value;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("value");
        return null;
    }

    public final void setValue(String str) {
        // Null is rejected, so once value is set it never goes back to null through this setter.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.value = str;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(getValue());
        // The flag is stored as byte 1 or 0; on reading, any nonzero byte counts as selected.
        parcel.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    public DifficultyCount() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * The creator that Parcelable needs. Its public constructor ignores the marker argument, and
     * newArray only allocates an empty array of the given size.
     */
    public static final class CREATOR implements Parcelable.Creator<DifficultyCount> {
        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public DifficultyCount createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new DifficultyCount(parcel);
        }

        @Override
        public DifficultyCount[] newArray(int size) {
            return new DifficultyCount[size];
        }

        private CREATOR() {
        }
    }

    public DifficultyCount(Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String readString = parcel.readString();
        // A null string in the parcel fails here instead of leaving value unset.
        Intrinsics.checkNotNull(readString);
        setValue(readString);
        this.isSelected = parcel.readByte() != 0;
    }
}
