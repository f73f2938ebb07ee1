/*
 * Holds one prompt and its generated images or videos, as read from JSON by Gson through the
 * SerializedName keys, and can be passed between Android components as a Parcelable. Raw status,
 * media type and aspect-ratio id are kept in private backing fields and exposed through getters
 * that turn them into enums or a fallback value. writeToParcel and Creator.createFromParcel must
 * write and read the same fields in the same order, with the same presence flags, so any added
 * field has to be changed in both. Each sub-feature check reads metaData.subFeature and treats a
 * null metaData as no match.
 */
package com.quanevan.models.prompt

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanevan.models.AspectRatio
import com.quanevan.models.PackageBreakdown
import com.quanevan.models.generateImage.ImageEntity
import com.quanevan.models.generateImage.VideoEntity
import com.quanevan.utils.MediaType
import com.quanevan.utils.ModelCategory
import com.quanevan.utils.Size
import com.google.gson.annotations.SerializedName

@Keep
data class PromptEntity(
    @SerializedName("user_id") val userId: String? = null,
    @SerializedName("prompt_id") val promptId: String? = null,
    @SerializedName("prompt_text") var promptText: String? = null,
    @SerializedName("negative_prompt_text") var negativePromptText: String? = null,
    @SerializedName("art_style_id") var artStyleId: Int? = null,
    @SerializedName("status") private val _status: String?,
    @SerializedName("requested_at") val requestedAt: String?,
    @SerializedName("images") var images: List<ImageEntity>?,
    @SerializedName("videos") var videos: List<VideoEntity>?,
    @SerializedName("media_type") private var _mediaType: String?,
    @SerializedName("model_id") var modelId: Int?,
    @SerializedName("aspect_ratio_id") private var _aspectRatioId: Int? = 0,
    @SerializedName("metadata") var metaData: PromptMetaData?,
    @SerializedName("points_awarded") var pointsAwarded: Long? = null,
    var artStyleName: String?,
    var aspectRatioType: AspectRatio?,
    var modelName: String?,
    var featuredModel: Boolean?,
    var modelCategory: ModelCategory?,
    var currentDownSampledIndex: Int = 0,
    var imageFlattenIndex: Int = 0,
    var jpegIndex: Int = 0,
    var isSelected: Boolean = false,
    var size: Size?,
    var localImageUri: String? = "",
    var isMediaDownloadable: Boolean? = true,
    var subFeatureInfo: SubFeatureInfo? = null,
    var packageBreakdown: PackageBreakdown? = null
) : Parcelable, Cloneable {

    /**
     * Reads null, -1 and 0 all as 1, so a stored 0 reads back as 1 and a stored 3 stays 3. The
     * setter stores the raw value, so setting 0 and reading it back still gives 1.
     */
    var aspectRatioId: Int?
        get() = when (_aspectRatioId == -1 || _aspectRatioId == 0) {
            true -> 1
            false -> _aspectRatioId ?: 1
        }
        set(value) {
            _aspectRatioId = value
        }

    // Nullable values are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(out: Parcel, flags: Int) {
        // String fields need no presence flag because Parcel.writeString accepts null and
        // readString gives null back.
        out.writeString(userId)
        out.writeString(promptId)
        out.writeString(promptText)
        out.writeString(negativePromptText)
        // Copying the mutable property into a local val lets the compiler smart-cast it to
        // non-null for writeInt.
        val artStyleId = this.artStyleId
        if (artStyleId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(artStyleId)
        }
        out.writeString(_status)
        out.writeString(requestedAt)
        val images = this.images
        if (images == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The item count goes before the items so the reader knows how many entries to read.
            // Each entity then writes its own fields in place.
            out.writeInt(images.size)
            for (entity in images) {
                entity.writeToParcel(out, flags)
            }
        }
        val videos = this.videos
        if (videos == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(videos.size)
            for (entity in videos) {
                entity.writeToParcel(out, flags)
            }
        }
        out.writeString(_mediaType)
        val modelId = this.modelId
        if (modelId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(modelId)
        }
        // The raw backing value is written instead of the getter result, so -1 and 0 survive the
        // round trip and the fallback to 1 is applied only when read.
        val aspectRatioIdValue = _aspectRatioId
        if (aspectRatioIdValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(aspectRatioIdValue)
        }
        val metaData = this.metaData
        if (metaData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            metaData.writeToParcel(out, flags)
        }
        val pointsAwarded = this.pointsAwarded
        if (pointsAwarded == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(pointsAwarded)
        }
        out.writeString(artStyleName)
        val aspectRatioType = this.aspectRatioType
        if (aspectRatioType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            aspectRatioType.writeToParcel(out, flags)
        }
        out.writeString(modelName)
        val featuredModel = this.featuredModel
        if (featuredModel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (featuredModel) 1 else 0)
        }
        val modelCategory = this.modelCategory
        if (modelCategory == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The enum is stored by its constant name, and the reader rebuilds it with valueOf. A
            // name missing from ModelCategory would make valueOf throw.
            out.writeString(modelCategory.name)
        }
        // These non-null ints have no presence flag, so the reader takes them directly without
        // reading a flag first.
        out.writeInt(currentDownSampledIndex)
        out.writeInt(imageFlattenIndex)
        out.writeInt(jpegIndex)
        // Booleans are stored as 1 or 0, and any non-zero value is read back as true.
        out.writeInt(if (isSelected) 1 else 0)
        val size = this.size
        if (size == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            size.writeToParcel(out, flags)
        }
        out.writeString(localImageUri)
        val isMediaDownloadable = this.isMediaDownloadable
        if (isMediaDownloadable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isMediaDownloadable) 1 else 0)
        }
        val subFeatureInfo = this.subFeatureInfo
        if (subFeatureInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            subFeatureInfo.writeToParcel(out, flags)
        }
        val packageBreakdown = this.packageBreakdown
        if (packageBreakdown == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            packageBreakdown.writeToParcel(out, flags)
        }
    }

    /**
     * Returning 0 states that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them. Reading one value too many or
     * too few shifts every later field.
     */
    class Creator : Parcelable.Creator<PromptEntity> {
        override fun createFromParcel(parcel: Parcel): PromptEntity {
            val userId = parcel.readString()
            val promptId = parcel.readString()
            val promptText = parcel.readString()
            val negativePromptText = parcel.readString()
            // The flag is read first, and the value is read only when the flag is not 0. For
            // example, the ints 1, 42 give 42, while a single 0 gives null and reads nothing more.
            val artStyleId = if (parcel.readInt() == 0) null else parcel.readInt()
            val status = parcel.readString()
            val requestedAt = parcel.readString()
            val images: ArrayList<ImageEntity>?
            if (parcel.readInt() == 0) {
                images = null
            } else {
                val count = parcel.readInt()
                // The list is sized to count, and the loop that follows reads exactly count
                // entities from the parcel.
                images = ArrayList(count)
                var index = 0
                while (index != count) {
                    images.add(ImageEntity.CREATOR.createFromParcel(parcel))
                    index++
                }
            }
            val videos: ArrayList<VideoEntity>?
            if (parcel.readInt() == 0) {
                videos = null
            } else {
                val count = parcel.readInt()
                videos = ArrayList(count)
                var index = 0
                while (index != count) {
                    videos.add(VideoEntity.CREATOR.createFromParcel(parcel))
                    index++
                }
            }
            val mediaType = parcel.readString()
            val modelId = if (parcel.readInt() == 0) null else parcel.readInt()
            val aspectRatioId = if (parcel.readInt() == 0) null else parcel.readInt()
            val metaData = if (parcel.readInt() == 0) null else PromptMetaData.CREATOR.createFromParcel(parcel)
            val pointsAwarded = if (parcel.readInt() == 0) null else parcel.readLong()
            val artStyleName = parcel.readString()
            val aspectRatioType = if (parcel.readInt() == 0) null else AspectRatio.CREATOR.createFromParcel(parcel)
            val modelName = parcel.readString()
            val featuredModel = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // The non-null assertion relies on the writer always following flag 1 with the
            // constant name.
            val modelCategory = if (parcel.readInt() == 0) null else ModelCategory.valueOf(parcel.readString()!!)
            val currentDownSampledIndex = parcel.readInt()
            val imageFlattenIndex = parcel.readInt()
            val jpegIndex = parcel.readInt()
            val isSelected = parcel.readInt() != 0
            val size = if (parcel.readInt() == 0) null else Size.CREATOR.createFromParcel(parcel)
            val localImageUri = parcel.readString()
            val isMediaDownloadable = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val subFeatureInfo = if (parcel.readInt() == 0) null else SubFeatureInfo.CREATOR.createFromParcel(parcel)
            val packageBreakdown = if (parcel.readInt() == 0) null else PackageBreakdown.CREATOR.createFromParcel(parcel)
            // Arguments are positional and must follow the constructor's parameter order. Here
            // status fills _status and aspectRatioId fills _aspectRatioId with the raw, unmapped
            // value.
            return PromptEntity(
                userId, promptId, promptText, negativePromptText, artStyleId, status, requestedAt, images, videos,
                mediaType, modelId, aspectRatioId, metaData, pointsAwarded, artStyleName, aspectRatioType,
                modelName, featuredModel, modelCategory, currentDownSampledIndex, imageFlattenIndex, jpegIndex,
                isSelected, size, localImageUri, isMediaDownloadable, subFeatureInfo, packageBreakdown
            )
        }

        override fun newArray(size: Int): Array<PromptEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromptEntity> = Creator()
    }

    fun getStatus(): PromptStatus {
        return getPromptStatus(_status)
    }

    /**
     * Any null or unknown value falls back to COMPLETED, so "pending" or a missing status both
     * count as completed.
     */
    private fun getPromptStatus(status: String?): PromptStatus {
        return when (status) {
            "in progress" -> PromptStatus.IN_PROGRESS
            "completed" -> PromptStatus.COMPLETED
            "failed" -> PromptStatus.FAILED
            "timeout" -> PromptStatus.TIMEOUT
            "refunded" -> PromptStatus.REFUNDED
            else -> PromptStatus.COMPLETED
        }
    }

    /**
     * Only the exact string "video" gives VIDEO. Null and every other value give IMAGE.
     */
    val mediaType: MediaType get() {
        return when (_mediaType) {
            "video" -> MediaType.VIDEO
            else -> MediaType.IMAGE
        }
    }

    fun isFromPhotoBoothRemix(): Boolean {
        return this.metaData?.subFeature == "photobooth_remix"
    }

    fun isStandardRemix(): Boolean {
        return this.metaData?.subFeature == "standard_remix"
    }

    fun isAnimate(): Boolean {
        return this.metaData?.subFeature == "animate"
    }

    fun isPhotoBooth(): Boolean {
        return this.metaData?.subFeature == "photo_booth"
    }

    fun isImageReference(): Boolean {
        return this.metaData?.subFeature == "image_to_image"
    }

    fun isImageMagicEdited(): Boolean {
        return this.metaData?.subFeature == "magic_edit"
    }

    /**
     * True when subFeature matches any of the six keys checked above. A null metaData or an
     * unlisted key gives false.
     */
    fun isTryMeDisabled(): Boolean {
        return isFromPhotoBoothRemix() || isStandardRemix() || isAnimate() || isPhotoBooth() || isImageReference() || isImageMagicEdited()
    }

    /**
     * Display labels do not always match their keys: "standard_remix" shows as "Image to Image",
     * and "image_to_image" shows as "Image Reference". Unlisted keys and a null metaData give
     * null.
     */
    fun getSubFeatureName(): String? {
        return when (this.metaData?.subFeature) {
            "photobooth_remix" -> "Photobooth Remix"
            "standard_remix" -> "Image to Image"
            "animate" -> "Animate"
            "photo_booth" -> "Photobooth"
            "image_to_image" -> "Image Reference"
            "magic_edit" -> "Magic Edit"
            else -> null
        }
    }

    /**
     * Returns the raw key without mapping it, or null when metaData is null.
     */
    fun getSubFeatureType(): String? {
        return this.metaData?.subFeature
    }

    enum class PromptStatus {
        IN_PROGRESS,
        COMPLETED,
        FAILED,
        TIMEOUT,
        REFUNDED
    }

    /**
     * Prints the private backing fields under their underscore names with their raw values. For
     * example, it shows _aspectRatioId=0 where the aspectRatioId getter would give 1.
     */
    override fun toString(): String {
        return "PromptEntity(userId=$userId, promptId=$promptId, promptText=$promptText, negativePromptText=$negativePromptText, artStyleId=$artStyleId, _status=$_status, requestedAt=$requestedAt, images=$images, videos=$videos, _mediaType=$_mediaType, modelId=$modelId, _aspectRatioId=$_aspectRatioId, metaData=$metaData, pointsAwarded=$pointsAwarded, artStyleName=$artStyleName, aspectRatioType=$aspectRatioType, modelName=$modelName, featuredModel=$featuredModel, modelCategory=$modelCategory, currentDownSampledIndex=$currentDownSampledIndex, imageFlattenIndex=$imageFlattenIndex, jpegIndex=$jpegIndex, isSelected=$isSelected, size=$size, localImageUri=$localImageUri, isMediaDownloadable=$isMediaDownloadable, subFeatureInfo=$subFeatureInfo, packageBreakdown=$packageBreakdown)"
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): PromptEntity {
        // Object.clone makes a shallow copy, so the lists, metaData and other object fields stay
        // shared with the original. Changing an image list in the clone therefore also changes it
        // in the original.
        return super.clone() as PromptEntity
    }

}
