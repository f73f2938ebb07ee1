/*
 * Holds the optional display, boost and conflict details of a reward, which Gson fills from the
 * JSON keys named in @SerializedName. The class can also be passed between Android components as a
 * Parcelable. writeToParcel and RewardsMetadataCreator.createFromParcel must handle the six fields
 * in the same order, because a Parcel is read back by position.
 */
package com.quanevan.models.xpQuests

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RewardsMetadata (

    @SerializedName("redirect_url")
    val redirectUrl: String? = null,

    @SerializedName("thumbnail_url")
    val thumbnailUrl: String? = null,

    @SerializedName("item_info")
    val itemInfo: String? = null,

    @SerializedName("badge_text")
    val badgeText: String? = null,

    @SerializedName("boost_duration_seconds")
    val boostDurationSeconds: Long? = null,

    @SerializedName("incompatible_item_ids")
    val incompatibleItemIds: ArrayList<String>? = null

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RewardsMetadata> = RewardsMetadataCreator()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(redirectUrl)
        out.writeString(thumbnailUrl)
        out.writeString(itemInfo)
        out.writeString(badgeText)
        // Parcel has no nullable long, so a 1 or 0 flag comes first, which keeps null apart from
        // 0L. For example, 3600 is written as 1 then 3600, and null is written as just 0.
        boostDurationSeconds?.let {
            out.writeInt(1)
            out.writeLong(it)
        } ?: run {
            out.writeInt(0)
        }
        // writeStringList writes a negative length for a null list, and createStringArrayList
        // reads that back as null.
        out.writeStringList(incompatibleItemIds)
    }

    override fun describeContents(): Int {
        return 0
    }

    class RewardsMetadataCreator : Parcelable.Creator<RewardsMetadata> {
        /**
         * Reads the fields in the order writeToParcel wrote them. A flag of 0 gives a null
         * boostDurationSeconds and reads no Long.
         */
        override fun createFromParcel(parcel: Parcel) = RewardsMetadata(
            redirectUrl = parcel.readString(),
            thumbnailUrl = parcel.readString(),
            itemInfo = parcel.readString(),
            badgeText = parcel.readString(),
            boostDurationSeconds = if (parcel.readInt() == 0) null else parcel.readLong(),
            incompatibleItemIds = parcel.createStringArrayList()
        )

        override fun newArray(size: Int): Array<RewardsMetadata?> {
            return arrayOfNulls(size)
        }
    }

}
