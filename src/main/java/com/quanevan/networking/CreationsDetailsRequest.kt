package com.quanevan.networking

import androidx.annotation.Keep
import n8.b_2

/**
 * The property imageIds is paired with the "creation_ids" key, not "image_ids".
 */
@Keep
data class CreationsDetailsRequest(
    @field:b_2("creation_ids")
    val imageIds: ArrayList<String>? = null
)
