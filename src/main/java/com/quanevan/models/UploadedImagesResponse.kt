/*
 * Gson model holding uploaded ImageEntity items under "image_repo" plus an optional, mutable
 * marker string.
 */
package com.quanevan.models

import androidx.annotation.Keep
import com.quanevan.models.generateImage.ImageEntity
import java.util.ArrayList
import com.google.gson.annotations.SerializedName

@Keep
data class UploadedImagesResponse(
    @SerializedName("image_repo") val imageRepo: ArrayList<ImageEntity> = arrayListOf(),
    @SerializedName("marker") var marker: String? = null
)
