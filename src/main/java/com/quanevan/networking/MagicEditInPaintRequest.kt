/*
 * Gathers the inputs of an inpaint edit into one JSON body; every field is nullable and defaults
 * to null, so callers set only what an edit needs.
 */
package com.quanevan.networking

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming properties, and the SerializedName keys, not the Kotlin
 * names, fix the JSON fields.
 */
@Keep
data class MagicEditInPaintRequest(

    @SerializedName("prompt_text")
    val promptText: String? = null,
    @SerializedName("art_style_id")
    val artStyleId: Int ? = null,
    @SerializedName("negative_prompt_text")
    val negativePromptText: String ? = null,
    @SerializedName("parent_creation_prompt_id")
    val parentCreationpromptid: String? = null,
    @SerializedName("parent_creation_id")
    val parentCreationId: String? = null,
    @SerializedName("root_creation_prompt_id")
    val rootCreation: String? = null,
    @SerializedName("root_creation_id")
    val rootCreationId: String? = null,
    @SerializedName("inpaint_model_id")
    val inpaintModelId: Int? = null,
    @SerializedName("original_image")
    val originalImage: String? = null,


)
