/*
 * Describes a published share, with its URL, share id string and optional awarded points, read
 * from JSON by Gson and passed between components as a Parcelable.
 */
package com.quanevan.models.share

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PublishLink (
    @SerializedName("share_url")
    val url: String?,

    @SerializedName("share_id_str")
    var shareIdStr: String?,

    @SerializedName("points_awarded")
    var pointsAwarded: Long? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(shareIdStr)
        // A Long? cannot be written as null directly, so an int flag comes first: 0 means null,
        // and 1 is followed by the long.
        if (pointsAwarded == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(pointsAwarded!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PublishLink> {
        override fun createFromParcel(parcel: Parcel): PublishLink {
            return PublishLink(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readLong() })
        }

        override fun newArray(size: Int): Array<PublishLink?> {
            return arrayOfNulls(size)
        }
    }
}
