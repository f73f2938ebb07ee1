package com.quanevan.models

import androidx.annotation.Keep

import com.quanevan.utils.MediaType

import n8.b_2

@Keep
data class HighResolutionModel(
    @b_2("model_id") val modelId: Int,
    @b_2("asset_type") private val _assetType: String?,
    @b_2("api_key") val apiKey: String?,
    @b_2("required_subscription_tier_level") val requiredSubscriptionTierLevel: Int? = 0,
    @b_2("supported_resolution_scale_ids") val supportedResolutionScaleIds: ArrayList<Int>?,
    @b_2("supported_image_model_ids") val supportedImageModelIds: ArrayList<Int>?,
    @b_2("enabled") val enabled: Boolean?
) {
    /**
     * Unknown values and null both map to IMAGE, so only "video" yields VIDEO.
     */
    val assetType: MediaType
        get() = when (_assetType) {
            "video" -> MediaType.VIDEO
            "image" -> MediaType.IMAGE
            else -> {
                MediaType.IMAGE
            }
        }
}
