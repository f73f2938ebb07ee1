/*
 * Gson request body pairing a creation ID with crop coordinates; an omitted crop list defaults to
 * empty rather than null.
 */
package com.quanevan.models.customModel

import androidx.annotation.Keep

import com.quanevan.networking.CropCoords

import com.google.gson.annotations.SerializedName

@Keep
data class CustomModelAddThumbnailRequest(
    @SerializedName("creation_id") val creationId: String? = null,
    @SerializedName("crop_coords") val cropCoords: List<CropCoords> = emptyList(),
)
