package com.quanevan.networking

import androidx.annotation.Keep
import com.quanevan.models.prompt.MultiLoraDetailsGenerateRequest
import com.google.gson.annotations.SerializedName

/**
 * artStyleId and localImageUri have no defaults, so every caller must pass them. localImageUri
 * alone has no @SerializedName key. Size defaults to 1024 by 1024.
 */
@Keep
data class GenerateRequest(
    @SerializedName("prompt_text") val promptText: String = "",
    @SerializedName("art_style_id") val artStyleId: Int?,
    @SerializedName("negative_prompt_text") val negativePromptText: String = "",
    @SerializedName("media_type") val mediaType: String = "image",
    @SerializedName("model_id") var modelId: Int? = null,
    @SerializedName("custom_model_id") val customModelId: String? = null,
    @SerializedName("width") val width: Int? = 1024,
    @SerializedName("height") val height: Int? = 1024,
    @SerializedName("duration") val duration: Int? = null,
    val localImageUri: String?,
    @SerializedName("components") val components: java.util.ArrayList<MultiLoraDetailsGenerateRequest>? = null,
    @SerializedName("creation_id") val creationId: String? = null,
    @SerializedName("image_repo_id") var imageRepoId: String? = null,
    @SerializedName("seeds") var seedArray: java.util.ArrayList<Long?>? = null)
