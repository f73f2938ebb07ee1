/*
 * Holds optional creation ids as a Gson body only; it is not Parcelable.
 */
package com.quanevan.models.customModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RemixDetailsRequest(
    @field:SerializedName("creation_ids") val creationIds: ArrayList<String>? = null
)
