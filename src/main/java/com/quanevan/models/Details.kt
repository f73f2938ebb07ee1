/*
 * Holds a creation id and a prompt id from JSON and parcels them as two nullable strings, with
 * creation_id first.
 */
package com.quanevan.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Details(
    @field:SerializedName("creation_id")
    val creation_id: String? = null,
    @field:SerializedName("prompt_id")
    val promptId: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(creation_id)
        parcel.writeString(promptId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Details> {
        override fun createFromParcel(parcel: Parcel): Details {
            // Reads in the order they were written: the first string becomes creation_id and the
            // second becomes promptId. Swapping the order on either side would swap the ids
            // without any error.
            return Details(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Details?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Details> = Creator()
    }
}
