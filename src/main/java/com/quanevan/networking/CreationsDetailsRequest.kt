/*
 * Request body sending imageIds under the JSON key creation_ids, not image_ids.
 */
package com.quanevan.networking

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreationsDetailsRequest(
    @field:SerializedName("creation_ids")
    val imageIds: ArrayList<String>? = null
)
