package com.quanevan.models

import androidx.annotation.Keep
import n8.b_2

/**
 * Neither property has a default, so both must always be passed.
 */
@Keep
data class NegativePrompt(
    @b_2(
        "id"
    ) val id: Int,
    @b_2(
        "negative_prompt_text"
    ) val negativePromptText: String
)
