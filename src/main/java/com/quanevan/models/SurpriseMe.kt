package com.quanevan.models

import androidx.annotation.Keep
import n8.b_2

/**
 * Not Parcelable, so it cannot go into a Bundle directly.
 */
@Keep
data class SurpriseMe(
    @b_2("id")
    val id: Int,
    @b_2("prompt_text")
    val promptText: String
)
