package com.quanevan.networking

import androidx.annotation.Keep
import n8.b_2

/**
 * imageIds is non-null with no default, so every caller must pass a list.
 */
@Keep
data class DeleteRepoImagesRequest(
    @field:b_2("image_ids")
    val imageIds: ArrayList<String>
)
