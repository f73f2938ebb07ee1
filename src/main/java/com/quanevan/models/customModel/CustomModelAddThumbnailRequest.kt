package com.quanevan.models.customModel

import androidx.annotation.Keep

import com.quanevan.networking.CropCoords

import n8.b_2

/**
 * cropCoords defaults to an empty list, so it is never null.
 */
@Keep
data class CustomModelAddThumbnailRequest(
    @b_2("creation_id") val creationId: String? = null,
    @b_2("crop_coords") val cropCoords: List<CropCoords> = emptyList(),
)
