/*
 * Gson model pairing an id with a prompt text.
 */
package com.quanevan.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SurpriseMe(
    @SerializedName("id")
    val id: Int,
    @SerializedName("prompt_text")
    val promptText: String
)
