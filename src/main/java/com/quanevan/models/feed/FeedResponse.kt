/*
 * Holds a list of feed assets, a list of searched assets and a marker string, and flattens them
 * into an Android Parcel and back. Each list is written as a presence flag, a size and its items,
 * followed by the marker. createFromParcel reads them in that exact order, so reordering either
 * side desynchronizes the stream.
 */
package com.quanevan.models.feed

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanevan.models.sharepost.SharePostDetails
import com.google.gson.annotations.SerializedName

@Keep
data class FeedResponse(

    @SerializedName("feed_assets")
    val feedAssets: List<SharePostDetails>?,

    @SerializedName("assets")
    val searchedAssets: List<SharePostDetails>?,

    @SerializedName("marker")
    var marker: String? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag reads back as null, not as an empty list; an empty list is written as 1 then 0.
        if (feedAssets == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(feedAssets.size)
            feedAssets.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (searchedAssets == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(searchedAssets.size)
            searchedAssets.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        // writeString accepts null, so the marker needs no separate presence flag.
        parcel.writeString(marker)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeedResponse> {
        override fun createFromParcel(parcel: Parcel): FeedResponse {
            val feedAssets = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                // Capacity is preset to the read size so adding the items does not regrow the
                // list.
                ArrayList<SharePostDetails>(size).apply {
                    repeat(size) {
                        add(SharePostDetails.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val searchedAssets = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<SharePostDetails>(size).apply {
                    repeat(size) {
                        add(SharePostDetails.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val marker = parcel.readString()
            return FeedResponse(feedAssets, searchedAssets, marker)
        }

        override fun newArray(size: Int): Array<FeedResponse?> {
            return arrayOfNulls(size)
        }
    }
}
