package com.quanevan.models

import androidx.annotation.Keep
import n8.b_2

@Keep
@Suppress("CanBeParameter")
data class ModelListWrapper(
    @b_2("default_user_image_model_id") val defaultImageModelId: Int?,
    @b_2("default_user_video_model_id") val defaultVideoModelId: Int?,
    @b_2("aspect_ratios") var aspectRatios: ArrayList<AspectRatio>? = arrayListOf(),
    @b_2("image_model_groups") val imageModelGroups: ArrayList<ModelGroup> = arrayListOf(),
    @b_2("video_model_groups") val videoModelGroups: ArrayList<ModelGroup> = arrayListOf(),
    @b_2("guidances") val guidances: ArrayList<Guidance> = arrayListOf(),
    @b_2("default_guidance_id") val defaultGuidanceId: Int?,
    @b_2("high_resolution_models") val highResolutionModels: ArrayList<HighResolutionModel>,
    @b_2("resolution_scales") val resolutionScales: ArrayList<ResolutionScale>,
    @b_2("categories") val modelCategories: HashMap<String, Categories>? = null,
    @b_2("metadata") val metadata: HashMap<String, ModelStoreMetaData>? = null,
    @b_2("max_multi_lora_models") private val _maxMultiLoraModels: Int?,
    @b_2("generation_types") private val _generationTypes: GenerationTypes?
) {
    // Assigns a fixed type key to each known generation type before returning them
    val generationTypes: GenerationTypes?
        get() {
            // Each read of the getter writes these types onto the nested objects in place.
            // Repeated reads are harmless because the values are fixed, and null entries are
            // skipped.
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
            // This is the same instance that was just changed, so the private field also holds
            // these type values.
            return _generationTypes
        }

    /**
     * A missing limit becomes 0, so callers always get a non-null count.
     */
    val maxMultiSelection: Int
        get() = _maxMultiLoraModels ?: 0
}
