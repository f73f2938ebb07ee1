/*
 * BulkPublishRequest lists the creation ids to publish and an optional flag for hiding the prompt
 * text. It is sent as JSON and can also travel as a Parcel. The id list is written first, then the
 * nullable flag, and the CREATOR reads them back in that order.
 */
package com.quanevan.networking

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BulkPublishRequest(
    @SerializedName("creation_ids") val creationIds: List<String>,
    @SerializedName("prompt_text_hidden") val promptTextHidden: Boolean? = null,
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(creationIds)
        // Presence flag followed by the value (0 = null)
        val promptTextHidden = promptTextHidden
        if (promptTextHidden == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Including the presence flag, false writes 1, 0, true writes 1, 1, and null writes a
            // single 0.
            parcel.writeInt(if (promptTextHidden) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BulkPublishRequest> =
            object : Parcelable.Creator<BulkPublishRequest> {
                override fun createFromParcel(parcel: Parcel): BulkPublishRequest {
                    // creationIds cannot be null, so a null list read from the parcel becomes an
                    // empty list.
                    val ids = parcel.createStringArrayList() ?: emptyList<String>()
                    val hidden = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    return BulkPublishRequest(ids, hidden)
                }

                override fun newArray(size: Int): Array<BulkPublishRequest?> = arrayOfNulls(size)
            }
    }
}
