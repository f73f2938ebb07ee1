package com.quanevan.networking

import androidx.annotation.Keep
import com.quanevan.models.prompt.MultiLoraDetailsGenerateRequest
import n8.b_2

/**
 * artStyleId and localImageUri have no defaults, so every caller must pass them. localImageUri
 * alone has no b_2 key. Size defaults to 1024 by 1024.
 */
@Keep
data class GenerateRequest(
    @b_2("prompt_text") val promptText: String = "",
    @b_2("art_style_id") val artStyleId: Int?,
    @b_2("negative_prompt_text") val negativePromptText: String = "",
    @b_2("media_type") val mediaType: String = "image",
    @b_2("model_id") var modelId: Int? = null,
    @b_2("custom_model_id") val customModelId: String? = null,
    @b_2("width") val width: Int? = 1024,
    @b_2("height") val height: Int? = 1024,
    @b_2("duration") val duration: Int? = null,
    val localImageUri: String?,
    @b_2("components") val components: java.util.ArrayList<MultiLoraDetailsGenerateRequest>? = null,
    @b_2("creation_id") val creationId: String? = null,
    @b_2("image_repo_id") var imageRepoId: String? = null,
    @b_2("seeds") var seedArray: java.util.ArrayList<Long>? = null)
