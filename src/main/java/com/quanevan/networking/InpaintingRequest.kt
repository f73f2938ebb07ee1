package com.quanevan.networking

import androidx.annotation.Keep
import n8.b_2

/**
 * Only promptId is non-null, and it defaults to an empty string.
 */
@Keep
data class InpaintingRequest(@b_2("prompt_id") val promptId: String = "",
                             @b_2("creation_id") val creationId: String? = null,
                             @b_2("inpaint_model_id") val inpaintModelId: Int? = null)
