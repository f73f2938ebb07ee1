/*
 * Request body sending prompt text under the JSON key prompt_text.
 */
package com.quanevan.networking

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EnhancePromptRequest(
    @field:SerializedName("prompt_text")
    val promptText: String? = ""
)
