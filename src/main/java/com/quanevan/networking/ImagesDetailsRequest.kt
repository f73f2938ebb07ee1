package com.quanevan.networking

import androidx.annotation.Keep
import n8.b_2

/**
 * imageIds defaults to null, not to an empty list.
 */
@Keep
data class ImagesDetailsRequest(
    @b_2("image_ids") val imageIds: java.util.ArrayList<String>? = null
)
