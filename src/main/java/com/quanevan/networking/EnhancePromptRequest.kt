package com.quanevan.networking

import androidx.annotation.Keep
import n8.b_2

/**
 * promptText defaults to an empty string, not null, when it is omitted.
 */
@Keep
data class EnhancePromptRequest(
    @field:b_2("prompt_text")
    val promptText: String? = ""
)
