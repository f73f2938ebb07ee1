/*
 * Holds one custom model's details, with Gson mapping the JSON keys to fields, and lets the model
 * pass between Android components as a Parcelable. The raw state strings are kept as received and
 * turned into ModelState and ModelPublishState values only when read through the two getters.
 * writeToParcel and the CREATOR handle the fields in constructor order, so any field added,
 * removed or moved in one needs the same change in the other.
 */
package com.quanevan.models.customModel

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.quanevan.utils.ModelPublishState
import com.quanevan.utils.ModelState

import com.google.gson.annotations.SerializedName

@Keep
data class CustomModel(
    @SerializedName("custom_model_id") val modelId: String? = null,
    @SerializedName("is_sample_model") val isSampleModel: Boolean? = null,
    @SerializedName("model_name") var modelName: String? = null,
    @SerializedName("thumbnail_url") val thumbnailUrl: String? = null,
    @SerializedName("image_count") var imageCount: Int? = null,
    @SerializedName("caption_count") var captionCount: Int? = null,
    @SerializedName("state") private val _state: String? = null,
    @SerializedName("estimate_generation_time") val estimateGenerationTime: Long? = null,
    @SerializedName("content_pairs") val contentPairs: ArrayList<ContentPair>? = null,
    @SerializedName("model_description") var modelDescription: String? = null,
    @SerializedName("model_publish_state") var _modelPublishState: String? = null,
    @SerializedName("categories") var categories: ArrayList<String>? = ArrayList()
) : Parcelable {
    /**
     * Matching is exact and case-sensitive: "completed" gives COMPLETED, while "Completed", null
     * or any unknown value falls back to NEW.
     */
    val state: ModelState
        get() = when (_state) {
            "editing" -> ModelState.EDITING
            "completed" -> ModelState.COMPLETED
            "abandoned" -> ModelState.ABANDONED
            "training" -> ModelState.TRAINING
            else -> ModelState.NEW
        }

    /**
     * Unlike state there is no fallback: null or an unmatched value such as lower-case "approved"
     * yields null, which callers must handle.
     */
    val modelPublishState: ModelPublishState?
        get() = when (_modelPublishState) {
            "Rejected" -> ModelPublishState.REJECTED
            "Moderated" -> ModelPublishState.MODERATED
            "Approved" -> ModelPublishState.APPROVED
            "Pending" -> ModelPublishState.PENDING
            else -> null
        }

    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written as a presence flag (0 or 1) followed by the value itself.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(modelId)
        if (isSampleModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // After the presence flag, true is stored as 1 and false as 0.
            parcel.writeInt(if (isSampleModel) 1 else 0)
        }
        parcel.writeString(modelName)
        parcel.writeString(thumbnailUrl)
        // Copied into a local because imageCount is a var, which Kotlin will not smart-cast to
        // non-null after the check.
        val imageCount = this.imageCount
        if (imageCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(imageCount)
        }
        val captionCount = this.captionCount
        if (captionCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(captionCount)
        }
        parcel.writeString(_state)
        if (estimateGenerationTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(estimateGenerationTime)
        }
        if (contentPairs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes first so the reader knows how many pairs to rebuild; two pairs give
            // flag 1, size 2, then each pair's own fields.
            parcel.writeInt(contentPairs.size)
            for (contentPair in contentPairs) {
                contentPair.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(modelDescription)
        parcel.writeString(_modelPublishState)
        parcel.writeStringList(categories)
    }

    companion object CREATOR : Parcelable.Creator<CustomModel> {
        override fun createFromParcel(parcel: Parcel): CustomModel {
            // Each nullable number reads its flag first and reads the value only when the flag is
            // non-zero, so a 0 flag consumes one int and yields null.
            return CustomModel(
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                parcel.readInt().takeIf { it != 0 }?.let {
                    // The ContentPair creator must consume exactly what ContentPair.writeToParcel
                    // wrote, or every later field is misaligned.
                    val size = parcel.readInt()
                    val list = ArrayList<ContentPair>(size)
                    repeat(size) { list.add(ContentPair.CREATOR.createFromParcel(parcel)) }
                    list
                },
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
            )
        }

        override fun newArray(size: Int): Array<CustomModel?> {
            return arrayOfNulls(size)
        }
    }
}
