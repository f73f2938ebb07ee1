/*
 * Holds two optional integers, named "jpg" and "png" in JSON, and moves them through an Android
 * Parcel. The Parcel constructor reads in exactly the order writeToParcel writes: each field is a
 * presence flag, followed by its value only when the flag is 1.
 */
package com.quanevan.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OriginalIndices(
    @SerializedName("jpg")
    val jpg: Int?, @SerializedName("png") val png: Int?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OriginalIndices> {
        override fun createFromParcel(parcel: Parcel): OriginalIndices {
            return OriginalIndices(parcel)
        }

        override fun newArray(size: Int): Array<OriginalIndices?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Kotlin evaluates these arguments left to right, so jpg is read before png. A 0 flag yields
     * null and consumes no value. For example, jpg=null with png=7 was written as 0,1,7.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, writeFlags: Int) {
        // Each nullable value is preceded by a 0/1 presence flag
        if (jpg == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(jpg)
        }
        if (png == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(png)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
