/*
 * Pattern subtype that adds a level and a count to the inherited type. Its parcel layout is type,
 * level, count: writeToParcel lets Pattern write the type first, and the Parcel constructor reads
 * the three ints back in the same order.
 */
package com.brirorix.alarm.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DifficultyPattern extends Pattern {

    public static final DifficultyPattern.CREATOR CREATOR = new DifficultyPattern.CREATOR(null);

    private int level;
    private int count;

    public final int getCount() {
        return this.count;
    }

    public final int getLevel() {
        return this.level;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    @Override
    public String toString() {
        return "DifficultyPattern(level=" + this.level + ", count=" + this.count + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Must come first so the type int comes before level and count, matching the read order in
        // the Parcel constructor.
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.level);
        parcel.writeInt(this.count);
    }

    public DifficultyPattern() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This class has its own creator so that unparcelling gives a DifficultyPattern with level and
     * count, not a plain Pattern from the inherited CREATOR.
     */
    public static final class CREATOR implements Parcelable.Creator<DifficultyPattern> {
        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public DifficultyPattern createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new DifficultyPattern(parcel);
        }

        @Override
        public DifficultyPattern[] newArray(int size) {
            return new DifficultyPattern[size];
        }

        private CREATOR() {
        }
    }

    public DifficultyPattern(Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The type is set through the inherited setter because that field is private to Pattern.
        setType(parcel.readInt());
        this.level = parcel.readInt();
        this.count = parcel.readInt();
    }
}
