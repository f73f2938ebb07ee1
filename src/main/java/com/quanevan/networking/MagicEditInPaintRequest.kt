package com.quanevan.networking

import androidx.annotation.Keep
import n8.b_2

/**
 * All fields default to null, so any subset can be set. Note that rootCreation pairs with
 * "root_creation_prompt_id", not rootCreationId.
 */
@Keep
data class MagicEditInPaintRequest(

    @b_2("prompt_text")
    val promptText: String? = null,
    @b_2("art_style_id")
    val artStyleId: Int ? = null,
    @b_2("negative_prompt_text")
    val negativePromptText: String ? = null,
    @b_2("parent_creation_prompt_id")
    val parentCreationpromptid: String? = null,
    @b_2("parent_creation_id")
    val parentCreationId: String? = null,
    @b_2("root_creation_prompt_id")
    val rootCreation: String? = null,
    @b_2("root_creation_id")
    val rootCreationId: String? = null,
    @b_2("inpaint_model_id")
    val inpaintModelId: Int? = null,
    @b_2("original_image")
    val originalImage: String? = null,


)
