/*
 * Carries an image URL and a prompt id, serialized by Gson under the keys img_url and prompt_id,
 * and passed between Android components as a Parcelable.
 */
package com.quanevan.models.segmentation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MagicEditRequest(

    @SerializedName("img_url")
    val url: String,

    @SerializedName("prompt_id")
    val promptId: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(promptId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MagicEditRequest> {
        override fun createFromParcel(parcel: Parcel): MagicEditRequest {
            // Each !! throws NullPointerException if its string reads back null, so both fields
            // must hold text when written.
            return MagicEditRequest(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MagicEditRequest?> {
            return arrayOfNulls(size)
        }
    }
}
