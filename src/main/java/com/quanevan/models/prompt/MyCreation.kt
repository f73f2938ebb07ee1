/*
 * Holds five optional strings describing a creation, read from JSON by Gson and passed between
 * Android components as a Parcelable. The fields are written in declaration order and read back by
 * position, so the write and read sequences must change together.
 */
package com.quanevan.models.prompt

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MyCreation(
    @SerializedName("banner")
    val banner: String? = null,
    @SerializedName("created_on")
    val createdOn: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("redirect_url")
    val redirectUrl: String? = null,
    @SerializedName("thumbnail_url")
    val thumbnailUrl: String? = null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString and readString carry null themselves, so unlike a nullable Int no presence
        // marker is needed.
        parcel.writeString(banner)
        parcel.writeString(createdOn)
        parcel.writeString(message)
        parcel.writeString(redirectUrl)
        parcel.writeString(thumbnailUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MyCreation> {
        override fun createFromParcel(parcel: Parcel): MyCreation {
            // Each readString fills the constructor parameter at the same position as its
            // writeString in writeToParcel.
            return MyCreation(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MyCreation?> {
            return arrayOfNulls(size)
        }
    }
}
