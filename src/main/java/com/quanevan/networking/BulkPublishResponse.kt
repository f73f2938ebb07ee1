/*
 * BulkPublishResponse holds the published links returned for a bulk publish and whether prompt
 * text was hidden. A missing "prompt_text_hidden" key takes the default false. In the parcel, the
 * link count comes first, then each PublishLink through its own writeToParcel and CREATOR, then
 * the flag as an int.
 */
package com.quanevan.networking

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanevan.models.share.PublishLink
import com.google.gson.annotations.SerializedName

@Keep
data class BulkPublishResponse(
    @SerializedName("shared_creations") val shared: List<PublishLink>,
    @SerializedName("prompt_text_hidden") val promptTextHidden: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count lets createFromParcel know how many PublishLink blocks to read before the
        // flag.
        parcel.writeInt(shared.size)
        for (i in shared) {
            i.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (promptTextHidden) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<BulkPublishResponse> {
        override fun createFromParcel(parcel: Parcel): BulkPublishResponse {
            val result = mutableListOf<PublishLink>()
            val size = parcel.readInt()
            for (i in 0 until size) {
                (PublishLink.CREATOR.createFromParcel(parcel)).let {
                    result.add(it)
                }
            }
            // Only the value 1 reads as true, which matches the 1 or 0 that writeToParcel writes.
            val hidden = parcel.readInt() == 1
            return BulkPublishResponse(result, hidden)
        }

        override fun newArray(size: Int): Array<BulkPublishResponse?> {
            return arrayOfNulls(size)
        }
    }
}
