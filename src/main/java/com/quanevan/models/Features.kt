/*
 * Groups the optional per-feature SubFeature settings that Gson reads from the JSON, and passes
 * them across Android components as a Parcelable. getAllSubFeatures flattens the present entries
 * into one list and stamps a type string on most of them. writeToParcel and
 * CREATOR.createFromParcel must handle the eight fields in the same fixed order, each behind a 0
 * or 1 presence marker.
 */
package com.quanevan.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Features(
    @SerializedName("text_to_image")
    val textToImage: SubFeature?,
    @SerializedName("text_to_video")
    val textToVideo: SubFeature?,
    @SerializedName("image_to_video")
    val imageToVideo: SubFeature?,
    @SerializedName("image_inpainting")
    val imageInpainting: SubFeature?,
    @SerializedName("control_net")
    val controlNet: SubFeature?,
    @SerializedName("roop")
    val roop: SubFeature?,
    @SerializedName("ip_adaptor")
    val ipAdaptor: SubFeature?,
    @SerializedName("faceswap")
    val faceswap: SubFeature?,
) : Parcelable {
    /**
     * Builds a new list of the non-null SubFeatures, but it changes the SubFeature objects
     * themselves, so callers holding these same objects see the new type values. textToImage and
     * textToVideo keep whatever type they already had. The list order differs from the constructor
     * order, because roop comes last after faceswap. For example, if only imageToVideo and roop
     * are set, the result is [imageToVideo with type "animate", roop with type "photo_booth"].
     * Repeated calls set the same values again.
     */
    fun getAllSubFeatures(): ArrayList<SubFeature> {
        val list = ArrayList<SubFeature>()
        textToImage?.let { list.add(it) }
        textToVideo?.let { list.add(it) }
        imageToVideo?.let {
            it.type = "animate"
            list.add(it)
        }
        imageInpainting?.let {
            it.type = "magic_edit"
            list.add(it)
        }
        controlNet?.let {
            it.type = "image_to_image"
            list.add(it)
        }
        ipAdaptor?.let {
            it.type = "standard_remix"
            list.add(it)
        }
        faceswap?.let {
            it.type = "photobooth_remix"
            list.add(it)
        }
        roop?.let {
            it.type = "photo_booth"
            list.add(it)
        }
        return list
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes each field in constructor order: 0 for null, or 1 followed by that SubFeature's own
     * parcel data. Reordering these blocks without changing createFromParcel would hand each value
     * to the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (textToImage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            textToImage.writeToParcel(parcel, flags)
        }
        if (textToVideo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            textToVideo.writeToParcel(parcel, flags)
        }
        if (imageToVideo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            imageToVideo.writeToParcel(parcel, flags)
        }
        if (imageInpainting == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            imageInpainting.writeToParcel(parcel, flags)
        }
        if (controlNet == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            controlNet.writeToParcel(parcel, flags)
        }
        if (roop == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            roop.writeToParcel(parcel, flags)
        }
        if (ipAdaptor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ipAdaptor.writeToParcel(parcel, flags)
        }
        if (faceswap == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            faceswap.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Features> {
        override fun createFromParcel(parcel: Parcel): Features {
            // Each argument reads one presence int. Only when it is nonzero does it read a
            // SubFeature, and Kotlin evaluates the arguments left to right, which matches the
            // order the writer used.
            return Features(
                if (parcel.readInt() == 0) null else SubFeature.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SubFeature.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SubFeature.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SubFeature.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SubFeature.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SubFeature.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SubFeature.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SubFeature.CREATOR.createFromParcel(parcel),
            )
        }

        /**
         * Gives the platform an array of the requested length filled with nulls, for parcelling
         * Features arrays.
         */
        override fun newArray(size: Int): Array<Features?> {
            return arrayOfNulls(size)
        }
    }
}
