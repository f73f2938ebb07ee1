package com.quanevan.models

import androidx.annotation.Keep
import com.quanevan.models.generateImage.ImageEntity
import java.util.ArrayList
import n8.b_2

/**
 * Not Parcelable. With its defaults it has an empty list and a null marker.
 */
@Keep
data class UploadedImagesResponse(
    @b_2("image_repo") val imageRepo: ArrayList<ImageEntity> = arrayListOf(),
    @b_2("marker") var marker: String? = null
)
