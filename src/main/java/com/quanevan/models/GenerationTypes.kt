package com.quanevan.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import n8.b_2

@Keep
data class GenerationTypes(
    @b_2("text_to_image") val textToImage: GenerationType,
    @b_2("text_to_video") val textToVideo: GenerationType,
    @b_2("image_inpainting") val imageInpainting: GenerationType,
    @b_2("image_to_video") val imageToVideo: GenerationType,
    @b_2("control_net") val controlNet: GenerationType,
    @b_2("ip_adaptor") val ipAdaptor: GenerationType,
    @b_2("faceswap") val faceswap: GenerationType,
    @b_2("roop") val roop: GenerationType
): Parcelable {
    /**
     * Reads the eight GenerationType entries in the order writeToParcel writes them. Kotlin
     * evaluates arguments left to right, so argument position sets read order.
     */
    class Creator : Parcelable.Creator<GenerationTypes> {
        override fun createFromParcel(parcel: Parcel): GenerationTypes {
            val creator = GenerationType.CREATOR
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

    /**
     * The write order must match the argument order in Creator.createFromParcel. Adding, removing
     * or reordering a field needs the same change in both places.
     */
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
