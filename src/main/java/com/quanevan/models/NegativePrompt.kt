/*
 * Gson model pairing an id with its text from the negative_prompt_text key.
 */
package com.quanevan.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NegativePrompt(
    @SerializedName(
        "id"
    ) val id: Int,
    @SerializedName(
        "negative_prompt_text"
    ) val negativePromptText: String
)
