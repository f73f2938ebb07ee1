/*
 * Groups an optional integer list with two optional OriginalIndices, named "downsampled",
 * "original" and "mp4" in JSON, and parcels them. The writer and the reader walk the three fields
 * in the same order. The list is stored as a flag, then its size, then each element. Each nested
 * object is stored as a flag followed by its own parcel layout.
 */
package com.quanevan.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PackageBreakdown(
    @SerializedName("downsampled")
    val downsampled: ArrayList<Int>?, @SerializedName("original") val original: OriginalIndices?,
    @SerializedName("mp4") val mp4: OriginalIndices?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PackageBreakdown> {
        override fun createFromParcel(parcel: Parcel): PackageBreakdown {
            return PackageBreakdown(parcel)
        }

        override fun newArray(size: Int): Array<PackageBreakdown?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Arguments are evaluated left to right, matching the writer's order. For example,
     * downsampled=[4,9], original=null and mp4 present was written as 1,2,4,9,0,1 followed by
     * mp4's own ints.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            val dsSize = parcel.readInt()
            // The size read just before sets the initial capacity, and the loop then reads exactly
            // that many ints.
            val downsampled = ArrayList<Int>(dsSize)
            for (i in 0 until dsSize) {
                downsampled.add(parcel.readInt())
            }
            downsampled
        },
        if (parcel.readInt() == 0) null else OriginalIndices.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else OriginalIndices.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, writeFlags: Int) {
        // Each nullable value is preceded by a 0/1 presence flag
        if (downsampled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(downsampled.size)
            for (i in downsampled) {
                parcel.writeInt(i)
            }
        }
        if (original == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes into this same parcel, so its ints sit inline and
            // createFromParcel in the constructor consumes them in place.
            original.writeToParcel(parcel, writeFlags)
        }
        if (mp4 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mp4.writeToParcel(parcel, writeFlags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
