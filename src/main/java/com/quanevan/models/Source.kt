/*
 * Source with an optional id and a non-null name defaulting to empty.
 */
package com.quanevan.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Source(
    @SerializedName("id") val id: String? = null, @SerializedName("name") val name: String = ""
)
