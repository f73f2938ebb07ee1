/*
 * Wraps the optional "remix_details" list from a Gson response. It parcels the list as a flag,
 * then a count, then each RemixDetailsWrapper in list order. createFromParcel reads that layout
 * back, so writing and reading must keep the same sequence of ints.
 */
package com.quanevan.models.remix

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class RemixDetailsResponse(
    @field:SerializedName("remix_details")
    var remixDetails: ArrayList<RemixDetailsWrapper>? = null
) : Parcelable {

    // A 0 flag marks a null list; otherwise a 1 flag, the size and each entry follow.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val remixDetails = this.remixDetails
        if (remixDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, a list of two wrappers writes 1, 2 and then both wrappers. An empty
            // list writes 1, 0 and reads back as an empty list, not null.
            parcel.writeInt(remixDetails.size)
            for (wrapper in remixDetails) {
                wrapper.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RemixDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): RemixDetailsResponse {
            val list: ArrayList<RemixDetailsWrapper>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                // A negative size from a malformed parcel makes this ArrayList constructor throw.
                val created = ArrayList<RemixDetailsWrapper>(size)
                repeat(size) {
                    created.add(RemixDetailsWrapper.CREATOR.createFromParcel(parcel))
                }
                list = created
            }
            return RemixDetailsResponse(list)
        }

        override fun newArray(size: Int): Array<RemixDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
