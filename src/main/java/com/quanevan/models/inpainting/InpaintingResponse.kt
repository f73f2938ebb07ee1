/*
 * Holds an image URL and an optional image id that Gson maps from the JSON keys in the
 * annotations, and moves them between Android components through a Parcel. writeToParcel writes
 * imgUrl and then imageId, and the creator reads them back in that same order.
 */
package com.quanevan.models.inpainting

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InpaintingResponse(
    @SerializedName("img_url")
    val imgUrl: String = "",
    @SerializedName("image_id")
    val imageId: String? = null
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.imgUrl)
        dest.writeString(this.imageId)
    }


    class InpaintingResponseCreator: Parcelable.Creator<InpaintingResponse> {
        override fun createFromParcel(parcel: Parcel): InpaintingResponse {
            // Parcel reads are positional, so the arguments follow the write order: imgUrl first,
            // then imageId, which can come back null.
            return InpaintingResponse(
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InpaintingResponse?> {
            return arrayOfNulls(size)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InpaintingResponse> = InpaintingResponseCreator()
    }
}
