/*
 * Gson-mapped guidance option keyed by guidance_id, with a nullable display name and value.
 */
package com.quanevan.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Guidance(
    @SerializedName("guidance_id") val guidanceId: Int,
    @SerializedName("display_name")  val displayName: String?,
    @SerializedName("value") val value: Int?
)
