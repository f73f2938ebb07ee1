/*
 * Holds an optional width and height as boxed Integers, 512 by 512 by default, and carries them
 * through Android Parcels. Each dimension is written as a flag (0 for null, 1 otherwise) followed
 * by the value when present, and SizeCreator reads that layout back in the same order, so a null
 * dimension survives the round trip. equals and hashCode compare both fields null-safely.
 */
package com.quanevan.utils;

import android.os.Parcel;
import android.os.Parcelable;


import kotlin.jvm.internal.Intrinsics;

public final class Size implements Parcelable, Cloneable {
    public static final Parcelable.Creator<Size> CREATOR = new SizeCreator();
    public Integer width;
    public Integer height;

    public Size() {
        this(512, 512);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Example: the default instance prints Size(width=512, height=512); null fields print as
        // null.
        return new StringBuilder("Size(width=").append(this.width).append(", height=").append(this.height).append(')').toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Integer width = this.width;
        if (width == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(width);
        }
        Integer height = this.height;
        if (height == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(height);
        }
    }

    public static final class SizeCreator implements Parcelable.Creator<Size> {
        @Override // android.os.Parcelable.Creator
        public final Size createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments evaluate left to right, so reads go width flag, width, height flag,
            // height, matching writeToParcel; any reorder shifts every value.
            return new Size(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null);
        }

        @Override // android.os.Parcelable.Creator
        public final Size[] newArray(int size) {
            return new Size[size];
        }
    }

    public Size(Integer width, Integer height) {
        this.width = width;
        this.height = height;
    }

    @Override // java.lang.Object
    public final Object clone() throws CloneNotSupportedException {
        // Object.clone builds a new Size holding the same Integer objects; implementing Cloneable
        // keeps it from throwing.
        return super.clone();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Size)) {
            return false;
        }
        Size size = (Size) other;
        return Intrinsics.areEqual(this.width, size.width) && Intrinsics.areEqual(this.height, size.height);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Integer width = this.width;
        // Example: 512 by 512 gives 512 * 31 + 512 = 16384; a null field adds 0.
        int iHashCode = (width == null ? 0 : width.hashCode()) * 31;
        Integer height = this.height;
        return iHashCode + (height != null ? height.hashCode() : 0);
    }
}
