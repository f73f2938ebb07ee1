/*
 * Holds the model catalog that Gson builds from a JSON response whose snake_case keys map to these
 * properties through @SerializedName. Most values are exposed as they arrive. The generation types
 * and the multi-LoRA limit are kept private and read through getters. The generationTypes getter
 * changes the nested objects in place, so each read returns the same instance with its type keys
 * set.
 */
package com.quanevan.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
@Suppress("CanBeParameter")
data class ModelListWrapper(
    @SerializedName("default_user_image_model_id") val defaultImageModelId: Int?,
    @SerializedName("default_user_video_model_id") val defaultVideoModelId: Int?,
    @SerializedName("aspect_ratios") var aspectRatios: ArrayList<AspectRatio>? = arrayListOf(),
    @SerializedName("image_model_groups") val imageModelGroups: ArrayList<ModelGroup> = arrayListOf(),
    @SerializedName("video_model_groups") val videoModelGroups: ArrayList<ModelGroup> = arrayListOf(),
    @SerializedName("guidances") val guidances: ArrayList<Guidance> = arrayListOf(),
    @SerializedName("default_guidance_id") val defaultGuidanceId: Int?,
    @SerializedName("high_resolution_models") val highResolutionModels: ArrayList<HighResolutionModel>,
    @SerializedName("resolution_scales") val resolutionScales: ArrayList<ResolutionScale>,
    @SerializedName("categories") val modelCategories: HashMap<String, Categories>? = null,
    @SerializedName("metadata") val metadata: HashMap<String, ModelStoreMetaData>? = null,
    @SerializedName("max_multi_lora_models") private val _maxMultiLoraModels: Int?,
    @SerializedName("generation_types") private val _generationTypes: GenerationTypes?
) {
    // Assigns a fixed type key to each known generation type before returning them
    val generationTypes: GenerationTypes?
        get() {
            // Each ?. chain skips an entry the JSON left out, so only present entries get a key,
            // and any type value the JSON supplied is overwritten.
            _generationTypes?.imageInpainting?.apply {
                type = "magic_edit"
            }
            _generationTypes?.imageToVideo?.apply {
                type = "animate"
            }
            _generationTypes?.controlNet?.apply {
                type = "image_to_image"
            }
            _generationTypes?.ipAdaptor?.apply {
                type = "standard_remix"
            }
            _generationTypes?.faceswap?.apply {
                type = "photobooth_remix"
            }
            _generationTypes?.roop?.apply {
                type = "photo_booth"
            }
            // Returns the instance it just changed, or null when the field was absent, so repeated
            // reads make the same assignments with the same result.
            return _generationTypes
        }

    /**
     * A missing limit becomes 5, so callers always get a non-null count.
     */
    val maxMultiSelection: Int
        get() = _maxMultiLoraModels ?: 5
}
