package com.quanevan.models

import androidx.annotation.Keep
import n8.b_2

/**
 * Only id can be null. name defaults to an empty string instead.
 */
@Keep
data class Source(
    @b_2("id") val id: String? = null, @b_2("name") val name: String = ""
)
