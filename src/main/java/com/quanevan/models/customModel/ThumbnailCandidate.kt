/*
 * Holds one thumbnail entry that Gson reads from JSON and that can be passed between Android
 * components as a Parcelable. writeToParcel writes the three strings in declaration order, and
 * CREATOR reads them back in that same order, so the two must be changed together.
 */
package com.quanevan.models.customModel

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ThumbnailCandidate(
    @field:SerializedName("creation_id") val creationId: String? = null,
    @field:SerializedName("thumbnail_url") val thumbnailUrl: String? = null,
    @field:SerializedName("created_on") val createdOn: String? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<ThumbnailCandidate> {
            // A null field round-trips as null, because readString returns null for a string
            // written as null.
            override fun createFromParcel(parcel: Parcel) =
                ThumbnailCandidate(parcel.readString(), parcel.readString(), parcel.readString())
            override fun newArray(size: Int): Array<ThumbnailCandidate?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(p: Parcel, fl: Int) {
        p.writeString(creationId)
        p.writeString(thumbnailUrl)
        p.writeString(createdOn)
    }
}
