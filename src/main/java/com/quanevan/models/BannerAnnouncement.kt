/*
 * Describes a banner announcement received as JSON and passes it between Android components as a
 * Parcelable. The id and both strings are written and read in the same order. All three fields are
 * non-null, so the Creator asserts each string with !! instead of relying on a presence marker.
 */
package com.quanevan.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanevan.models.user.BaseEntity
import com.google.gson.annotations.SerializedName

@Keep
data class BannerAnnouncement(
    @SerializedName("id")
    val id: Int,
    @SerializedName("announcement_type")
    val announcementType: String,
    @SerializedName("message")
    val message: String
) : Parcelable, BaseEntity {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(announcementType)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BannerAnnouncement> {
        override fun createFromParcel(parcel: Parcel): BannerAnnouncement {
            return BannerAnnouncement(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BannerAnnouncement?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerAnnouncement> = Creator()
    }
}
