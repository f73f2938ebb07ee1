/*
 * Carries the points count from a JSON response (key points_awarded) through Android Parcels,
 * writing a flag int before the long so that null stays distinct from zero.
 */
package com.quanevan.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class FollowResponseForXp(
    @SerializedName("points_awarded")
    var pointsAwarded: Long? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the optional value
        pointsAwarded?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FollowResponseForXp> {
        override fun createFromParcel(parcel: Parcel): FollowResponseForXp {
            // Reading the flag first mirrors writeToParcel: a 0 flag yields null without reading a
            // long, so any later reads stay aligned.
            return FollowResponseForXp(
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<FollowResponseForXp?> {
            return arrayOfNulls(size)
        }
    }
}
