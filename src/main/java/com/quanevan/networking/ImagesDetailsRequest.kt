/*
 * Sends a nullable list of image IDs under the image_ids JSON key.
 */
package com.quanevan.networking

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ImagesDetailsRequest(
    @SerializedName("image_ids") val imageIds: java.util.ArrayList<String>? = null
)
