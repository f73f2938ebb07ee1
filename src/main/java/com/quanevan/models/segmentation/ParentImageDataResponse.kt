/*
 * Holds the image URL and mask URL of a parent image as parsed from a response, and lets the pair
 * travel between Android components as a Parcelable.
 */
package com.quanevan.models.segmentation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ParentImageDataResponse (

    @SerializedName("image_url")
    val imageUrl: String,

    @SerializedName("mask_url")
    val maskUrl: String
): Parcelable {

    /**
     * Image URL goes first, then mask URL, matching the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(maskUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParentImageDataResponse> {
        override fun createFromParcel(parcel: Parcel): ParentImageDataResponse {
            // Either !! throws NullPointerException if the parcel yields a null string.
            return ParentImageDataResponse(
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ParentImageDataResponse?> {
            return arrayOfNulls(size)
        }
    }
}
