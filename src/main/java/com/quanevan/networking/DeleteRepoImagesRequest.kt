/*
 * Request body of image ids under image_ids, where the list is non-null and has no default.
 */
package com.quanevan.networking

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeleteRepoImagesRequest(
    @field:SerializedName("image_ids")
    val imageIds: ArrayList<String>
)
