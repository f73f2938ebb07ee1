/*
 * Holds one GenerationType for each of eight JSON keys and makes the whole set Parcelable by
 * handing each field to GenerationType's own parceling. writeToParcel writes the eight fields in
 * declaration order, and Creator.createFromParcel reads eight GenerationType values back in that
 * same order, so the two sequences must stay aligned.
 */
package com.quanevan.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GenerationTypes(
    @SerializedName("text_to_image") val textToImage: GenerationType,
    @SerializedName("text_to_video") val textToVideo: GenerationType,
    @SerializedName("image_inpainting") val imageInpainting: GenerationType,
    @SerializedName("image_to_video") val imageToVideo: GenerationType,
    @SerializedName("control_net") val controlNet: GenerationType,
    @SerializedName("ip_adaptor") val ipAdaptor: GenerationType,
    @SerializedName("faceswap") val faceswap: GenerationType,
    @SerializedName("roop") val roop: GenerationType
): Parcelable {
    class Creator : Parcelable.Creator<GenerationTypes> {
        override fun createFromParcel(parcel: Parcel): GenerationTypes {
            val creator = GenerationType.CREATOR
            // Kotlin evaluates arguments left to right, so each read fills the constructor
            // parameter in the order writeToParcel wrote them. Adding, removing or reordering a
            // field needs the same change in both places.
            return GenerationTypes(
                creator.createFromParcel(parcel), creator.createFromParcel(parcel), creator.createFromParcel(parcel),
                creator.createFromParcel(parcel), creator.createFromParcel(parcel), creator.createFromParcel(parcel),
                creator.createFromParcel(parcel), creator.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<GenerationTypes?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenerationTypes> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        textToImage.writeToParcel(parcel, flags)
        textToVideo.writeToParcel(parcel, flags)
        imageInpainting.writeToParcel(parcel, flags)
        imageToVideo.writeToParcel(parcel, flags)
        controlNet.writeToParcel(parcel, flags)
        ipAdaptor.writeToParcel(parcel, flags)
        faceswap.writeToParcel(parcel, flags)
        roop.writeToParcel(parcel, flags)
    }
}
