/*
 * A Gson-mapped, Parcelable description of a generation model. JSON keys map onto the constructor
 * properties through SerializedName on the backing fields, while selected, isPayWalled and isPaid
 * have no key and hold local screen state. Getters turn the nullable raw values into defaults, a
 * media type and a category. writeToParcel and CREATOR.createFromParcel must stay in lockstep:
 * they write and read the same values in the same order as the constructor arguments. Adding,
 * removing or reordering a property on only one side shifts every later read into the wrong slot.
 */
package com.quanevan.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanevan.utils.MediaType
import com.quanevan.utils.ModelCategory
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming the fields that Gson reads by reflection.
 * Every parameter has a default, so Kotlin emits a no-argument constructor. Keys missing from the
 * JSON therefore keep these defaults, but an explicit JSON null still gives null, which is why the
 * getters below fall back again.
 */
@Keep
data class PromptModelEntity(
    @field:SerializedName("model_id")
    val modelId: Int = -1,
    @field:SerializedName("custom_model_id")
    val customModelId: String? = null,
    @field:SerializedName("preview_url")
    val previewUrl: String? = "",
    @field:SerializedName("name")
    val name: String? = "",
    @field:SerializedName("model_display_name")
    val modelDisplayName: String? = "",
    @field:SerializedName("model_badge_name")
    val modelBadgeName: String? = "",
    @field:SerializedName("model_description")
    val modelDescription: String? = "",
    @field:SerializedName("featured")
    val featured: Boolean? = false,
    @field:SerializedName("enable")
    val enable: Boolean? = false,
    @field:SerializedName("supported_aspect_ratio_ids")
    val supportedAspectRatioIds: ArrayList<Int>? = null,
    @field:SerializedName("default_aspect_ratio_id")
    val defaultAspectRatioId: Int? = null,
    @field:SerializedName("is_aspect_ratio_supported")
    val isAspectRatioSupported: Boolean? = false,
    @field:SerializedName("required_subscription_tier_level")
    val requiredSubscriptionTierLevel: Int? = 0,
    @field:SerializedName("model_category")
    private val modelCategory: Int? = 0,
    @field:SerializedName("package_breakdown")
    private val _packageBreakdown: PackageBreakdown? = null,
    @field:SerializedName("maskless_enable")
    val maskLessEnabled: Boolean? = false,
    @field:SerializedName("min_duration")
    val _minDuration: Int? = 2,
    @field:SerializedName("max_min_duration")
    val _maxDuration: Int? = 5,
    @field:SerializedName("is_guidance_supported")
    val isGuidanceSupported: Boolean? = false,
    @field:SerializedName("supported_guidance_ids")
    val supportedGuidanceIds: ArrayList<Int>? = null,
    @field:SerializedName("prompt_placeholder_text")
    val promptPlaceholderText: String? = null,
    @field:SerializedName("categories")
    val categories: ArrayList<String>? = null,
    @field:SerializedName("metadata")
    val metadata: List<String>? = null,
    @field:SerializedName("favorited_by_user")
    var isFavorites: Boolean? = false,
    @field:SerializedName("total_favorites")
    var totalFavorites: Long? = null,
    @field:SerializedName("total_generations")
    var totalGenerations: Long? = null,
    @field:SerializedName("creator_id")
    val creatorId: String? = null,
    @field:SerializedName("published_at")
    val publishedAt: String? = null,
    @field:SerializedName("default_strength")
    val defaultStrength: Int? = null,
    @field:SerializedName("link_text")
    val linkText: String? = null,
    @field:SerializedName("link_href")
    val linkHref: String? = null,
    @field:SerializedName("is_multi_lora_supported")
    var isMultiLoraSupported: Boolean? = false,
    @field:SerializedName("default_image_model_id")
    var defaultBaseModelId: Int? = null,
    @field:SerializedName("incompatible_model_ids")
    val incompatibleModelIds: List<Any?>? = null,
    @field:SerializedName("features")
    var features: Features? = null,
    @field:SerializedName("negative_prompt_enable")
    val isNegativePromptEnabled:Boolean = false,
    var selected: Boolean = false,
    var isPayWalled: Boolean = true,
    var isPaid: Boolean = false,

): Parcelable, Cloneable {
    // Declared outside the constructor, so it takes no part in equals, hashCode, copy or toString.
    // It is also not written to the parcel, so it is null again after a parcel round trip.
    var strengthForResult: Int? = null

    // Falls back to 5 when the raw value is null, for example when the JSON holds an explicit
    // null.
    val maxDuration: Int
        get():Int {
            return _maxDuration?: 5
        }

    // Falls back to 2 when the raw value is null, mirroring the constructor default.
    val minDuration: Int
        get():Int {
            return _minDuration?: 2
        }


    // textToImage is checked first, so a model with both features reports IMAGE. VIDEO is returned
    // only when textToImage is null and textToVideo is present; with neither present the result is
    // IMAGE.
    val mediaType: MediaType
        get() {
            return if (features?.textToImage != null) MediaType.IMAGE
            else if (features?.textToVideo != null) MediaType.VIDEO
            else MediaType.IMAGE
        }

    // null or 0 gives BASE_MODEL and 1 gives CUSTOM_MODEL. Any other code, such as 2, also falls
    // through to BASE_MODEL.
    val modelType: ModelCategory
        get():ModelCategory {
            return if (modelCategory == null || modelCategory == 0) ModelCategory.BASE_MODEL
            else if (modelCategory != null && modelCategory == 1) ModelCategory.CUSTOM_MODEL
            else ModelCategory.BASE_MODEL
        }

    // Depends only on defaultStrength, not on modelType, so a model with category 1 and no default
    // strength still counts as base here.
    val isBaseModel: Boolean
        get() = defaultStrength == null

    // True when any sub-feature from getAllSubFeatures has a generation type with usesImage set
    // and enable exactly true. A null features object, a null generation type or a null enable all
    // give false.
    val isImageUploadSupported: Boolean
        get() = features?.getAllSubFeatures()?.any { subFeature ->
            subFeature.generationType?.let { generationType ->
                generationType.usesImage && generationType.enable == true
            } == true
        } ?: false

    // All three conditions must hold: a non-empty custom id, a non-empty publishedAt, and enable
    // explicitly false. A null enable does not count as deleted, so a published custom model with
    // enable null returns false.
    fun isModelDeleted(): Boolean {
        return customModelId.isNullOrEmpty().not()
                && publishedAt.isNullOrEmpty().not()
                && enable == false
    }

    // A custom model that has never been published, meaning publishedAt is null or empty. It
    // ignores enable, so an unpublished custom model is private whether or not it is enabled.
    fun isModelPrivate(): Boolean {
        return customModelId.isNullOrEmpty().not()
                && publishedAt.isNullOrEmpty()
    }


    // Each nullable scalar is written as a presence int (0 for null, 1 for present) followed by
    // its value when present. Lists add a size before their elements, and nested parcelables write
    // themselves inline after their flag.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(modelId)
        out.writeString(customModelId)
        out.writeString(previewUrl)
        out.writeString(name)
        out.writeString(modelDisplayName)
        out.writeString(modelBadgeName)
        out.writeString(modelDescription)
        // A present Boolean takes two ints: flag 1 and then 1 or 0. For example, false is written
        // as 1, 0, and null as a single 0.
        if (featured == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (featured!!) 1 else 0)
        }
        if (enable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (enable!!) 1 else 0)
        }
        // Layout for a present list is flag, size, then one int per element. For example, [1, 3]
        // is written as 1, 2, 1, 3.
        if (supportedAspectRatioIds == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(supportedAspectRatioIds.size)
            supportedAspectRatioIds.forEach {
                out.writeInt(it)
            }
        }
        if (defaultAspectRatioId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(defaultAspectRatioId)
        }
        if (isAspectRatioSupported == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isAspectRatioSupported!!) 1 else 0)
        }
        if (requiredSubscriptionTierLevel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(requiredSubscriptionTierLevel)
        }
        if (modelCategory == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(modelCategory)
        }
        // PackageBreakdown writes its own fields here. The reader calls PackageBreakdown.CREATOR
        // at the same position, so that class's write and read sides must also match.
        if (_packageBreakdown == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            _packageBreakdown.writeToParcel(out, flags)
        }
        if (maskLessEnabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (maskLessEnabled) 1 else 0)
        }
        if (_minDuration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(_minDuration)
        }

        if (_maxDuration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(_maxDuration)
        }


        if (isGuidanceSupported == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isGuidanceSupported) 1 else 0)
        }
        if (supportedGuidanceIds == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(supportedGuidanceIds.size)
            supportedGuidanceIds.forEach {
                out.writeInt(it)
            }

        }

        // Nullable strings need no presence flag because writeString records null itself and
        // readString returns it.
        out.writeString(promptPlaceholderText)

        // writeStringList also encodes a null list on its own, and createStringArrayList reads it
        // back as null or as an ArrayList.
        out.writeStringList(categories)
        out.writeStringList(metadata)
        if (isFavorites == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isFavorites!!) 1 else 0)
        }
        // Counters are written as longs, so the reader must use readLong here and not readInt.
        if (totalFavorites == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(totalFavorites!!)
        }
        if (totalGenerations == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(totalGenerations!!)
        }
        out.writeString(creatorId)
        out.writeString(publishedAt)
        if (defaultStrength == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(defaultStrength)
        }
        out.writeString(linkText)
        out.writeString(linkHref)
        if (isMultiLoraSupported == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isMultiLoraSupported!!) 1 else 0)
        }
        if (defaultBaseModelId == null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(defaultBaseModelId!!)
        }
        if (incompatibleModelIds == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(incompatibleModelIds.size)
            // writeValue tags each element with its type, so only types that Parcel supports can
            // be sent; anything else makes it throw at runtime.
            incompatibleModelIds.forEach {
                out.writeValue(it)
            }
        }
        if (features == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            features?.writeToParcel(out,flags)
        }

        // These four non-null booleans are written as a single int each, with no presence flag,
        // matching the last four arguments of createFromParcel.
        out.writeInt(if (isNegativePromptEnabled) 1 else 0)
        out.writeInt(if (selected) 1 else 0)
        out.writeInt(if (isPayWalled) 1 else 0)
        out.writeInt(if (isPaid) 1 else 0)

    }

    // Object.clone gives a shallow copy. The lists, features and package breakdown are shared with
    // the original, while var fields such as selected or isFavorites can be reassigned on the copy
    // without affecting it.
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): PromptModelEntity {
        return super.clone() as PromptModelEntity
    }

    // 0 signals that the parcel carries no file descriptors.
    override fun describeContents(): Int = 0

    // Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
    // machinery looks up on the class.
    companion object CREATOR : Parcelable.Creator<PromptModelEntity> {
        /**
         * Kotlin evaluates these arguments left to right, so each one reads its presence flag
         * first and then its value, in exactly the order writeToParcel produced them. Any new
         * field must be inserted at the same position on both sides.
         */
        override fun createFromParcel(parcel: Parcel): PromptModelEntity {
            return PromptModelEntity(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<Int>(size).apply {
                        // Reads exactly size ints into a list pre-sized to that capacity. A size
                        // of 0 yields an empty list, which stays distinct from null.
                        repeat(size) {
                            this.add(parcel.readInt())
                        }
                    }
                },
                if (parcel.readInt() == 0) null else (parcel.readInt()),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else PackageBreakdown.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else (parcel.readInt()),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<Int>(size).apply {
                        repeat(size) {
                            this.add(parcel.readInt())
                        }
                    }
                },
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                if (parcel.readInt() == 0) null else (parcel.readLong()),
                if (parcel.readInt() == 0) null else (parcel.readLong()),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else (parcel.readInt()),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                if (parcel.readInt() == 0) null else (parcel.readInt()),
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<Any?>(size).apply {
                        repeat(size) {
                            // Uses this class's loader so readValue can resolve any Parcelable or
                            // Serializable element it meets.
                            this.add(parcel.readValue(PromptModelEntity::class.java.classLoader))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else Features.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                )
        }

        /**
         * Supplies the typed array the Parcelable machinery fills when reading arrays of this
         * class.
         */
        override fun newArray(size: Int): Array<PromptModelEntity?> {
            return arrayOfNulls(size)
        }
    }
}
