/*
 * Carries a prompt's metadata between JSON, through Gson field-name mappings, and Android Parcels.
 * writeToParcel and CREATOR.createFromParcel must walk the fields in exactly the same order,
 * because a Parcel stores no field names. Nullable numbers and the LoRA list are written behind an
 * int flag, while strings rely on writeString's own null handling. Duration is stored as a Float
 * for serialization but callers read and set it as an Int.
 */
package com.quanevan.models.prompt

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Each property maps to a snake_case JSON key. guidanceId defaults to -1 when the object is built
 * in code, but a guidanceId flagged absent in a Parcel comes back as null instead.
 */
@Keep
data class PromptMetaData(
    @SerializedName("subfeature")
    var subFeature: String?,
    @SerializedName("image_id")
    var imageId: String?,
    @SerializedName("second_image_id")
    var secondImageId: String?,
    @SerializedName("custom_model_id")
    var customModelId: String?,
    @SerializedName("duration")
    private var duration: Float?,
    @SerializedName("guidance_id") var guidanceId: Int? = -1,
    @SerializedName("creation_id") var creationId: String? = null,
    @SerializedName("second_creation_id") var secondCreationId: String? = null,
    @SerializedName("root_creation_id") var rootCreationId: String? = null,
    @SerializedName("photobooth_face_image_id") var photoboothFaceCreationId: String? = null,
    @SerializedName("parent_creation_id") var parentCreationId: String? = null,
    @SerializedName("photobooth_base_creation_id") var photoBoothBaseCreationId: String? = null,
    @SerializedName("parent_creation_prompt_id") var parentCreationPromptId: String? = null,
    @SerializedName("mask_id") var maskId: String?,
    @SerializedName("root_model_id") var rootModelId: Int?,
    @SerializedName("root_art_style_id") var rootArtStyleId: Int?,
    @SerializedName("root_prompt_text") var rootPromptText: String?,
    @SerializedName("root_negative_prompt_text") var rootNegativePromptText: String?,
    @SerializedName("multi_lora_data") var multiLoraData: ArrayList<MultiLoraDetails>? = null
) : Parcelable {

    /**
     * Converts with toInt, which truncates toward zero, so a stored 2.7f comes back as 2; null
     * stays null.
     */
    fun getDuration(): Int? = duration?.toInt()

    /**
     * Only whole values can be set here, so a later getDuration returns exactly the value passed
     * in.
     */
    fun setDuration(duration: Int) {
        this.duration = duration.toFloat()
    }

    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subFeature)
        parcel.writeString(imageId)
        parcel.writeString(secondImageId)
        parcel.writeString(customModelId)
        // Duration and then guidanceId come right after the four leading strings, matching the
        // fifth and sixth constructor arguments on the read side.
        duration?.let { parcel.writeInt(1); parcel.writeFloat(it.toFloat()) } ?: parcel.writeInt(0)
        guidanceId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(creationId)
        parcel.writeString(secondCreationId)
        parcel.writeString(rootCreationId)
        parcel.writeString(photoboothFaceCreationId)
        parcel.writeString(parentCreationId)
        parcel.writeString(photoBoothBaseCreationId)
        parcel.writeString(parentCreationPromptId)
        parcel.writeString(maskId)
        rootModelId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        rootArtStyleId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(rootPromptText)
        parcel.writeString(rootNegativePromptText)
        // Writes flag 1, then the count, then each element through its own writeToParcel; elements
        // carry no null flag of their own.
        multiLoraData?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { multiLora -> multiLora.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable framework looks up a static CREATOR, and naming the companion that way
     * supplies it.
     */
    companion object CREATOR : Parcelable.Creator<PromptMetaData> {
        override fun createFromParcel(parcel: Parcel): PromptMetaData {
            // Arguments are positional, so each read must fill the constructor parameter in the
            // same slot as its matching write above.
            return PromptMetaData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // The count also sets the initial capacity; for a size of 3, three elements
                    // are read back in the order they were written.
                    val size = parcel.readInt()
                    ArrayList<MultiLoraDetails>(size).apply {
                        repeat(size) {
                            // Relies on MultiLoraDetails reading back exactly what its
                            // writeToParcel wrote; otherwise every later read is misaligned.
                            add(MultiLoraDetails.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        /**
         * Returns an array of the requested length filled with nulls.
         */
        override fun newArray(size: Int): Array<PromptMetaData?> {
            return arrayOfNulls(size)
        }
    }
}
