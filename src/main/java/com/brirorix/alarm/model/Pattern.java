/*
 * Parcelable base for patterns that holds only an int type. DifficultyPattern calls this
 * writeToParcel first and then appends its own fields, so the type is always the first int in the
 * parcel.
 */
package com.brirorix.alarm.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class Pattern implements Parcelable {

    /**
     * This creator rebuilds only a plain Pattern, so a subclass needs its own creator to keep any
     * extra fields.
     */
    public static final CREATOR CREATOR = new CREATOR(null);

    private int type;

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // A single int is the whole parcel layout for this class.
        parcel.writeInt(this.type);
    }

    public Pattern() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class CREATOR implements Parcelable.Creator<Pattern> {
        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public Pattern createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new Pattern(parcel);
        }

        @Override
        public Pattern[] newArray(int size) {
            return new Pattern[size];
        }

        private CREATOR() {
        }
    }

    public Pattern(Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.type = parcel.readInt();
    }
}
