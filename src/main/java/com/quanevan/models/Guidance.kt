package com.quanevan.models

import androidx.annotation.Keep

import n8.b_2

/**
 * guidanceId is non-null, while displayName and value may be absent.
 */
@Keep
data class Guidance(
    @b_2("guidance_id") val guidanceId: Int,
    @b_2("display_name")  val displayName: String?,
    @b_2("value") val value: Int?
)
