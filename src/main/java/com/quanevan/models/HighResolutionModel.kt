/*
 * Gson-mapped description of a high-resolution model, exposing its raw asset_type string as a
 * MediaType.
 */
package com.quanevan.models

import androidx.annotation.Keep

import com.quanevan.utils.MediaType

import com.google.gson.annotations.SerializedName

@Keep
data class HighResolutionModel(
    @SerializedName("model_id") val modelId: Int,
    @SerializedName("asset_type") private val _assetType: String?,
    @SerializedName("api_key") val apiKey: String?,
    @SerializedName("required_subscription_tier_level") val requiredSubscriptionTierLevel: Int? = 0,
    @SerializedName("supported_resolution_scale_ids") val supportedResolutionScaleIds: ArrayList<Int>?,
    @SerializedName("supported_image_model_ids") val supportedImageModelIds: ArrayList<Int>?,
    @SerializedName("enabled") val enabled: Boolean?
) {
    /**
     * Maps "video" to VIDEO and every other value, including null or an unrecognised string, to
     * IMAGE. Callers therefore always get a non-null type.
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
