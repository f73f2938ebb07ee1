/*
 * Daily quota model parsed from JSON (max_per_day, redeemed) and passed through Parcels as two
 * plain ints.
 */
package com.quanevan.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class FreeTraining(
    @SerializedName("max_per_day")
    val maxPerDay: Int = 0,
    @SerializedName("redeemed")
    val redeemed:Int = 0,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel, maxPerDay then redeemed;
        // swapping either side silently exchanges the two counts.
        parcel.writeInt(maxPerDay)
        parcel.writeInt(redeemed)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FreeTraining> {
        override fun createFromParcel(parcel: Parcel): FreeTraining {
            return FreeTraining(
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FreeTraining?> {
            return arrayOfNulls(size)
        }
    }
}
