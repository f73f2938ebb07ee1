/*
 * Names the prompt, creation and inpaint model for inpainting under snake_case JSON keys; only
 * promptId is non-null, defaulting to empty.
 */
package com.quanevan.networking

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InpaintingRequest(@SerializedName("prompt_id") val promptId: String = "",
                             @SerializedName("creation_id") val creationId: String? = null,
                             @SerializedName("inpaint_model_id") val inpaintModelId: Int? = null)
