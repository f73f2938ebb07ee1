/*
 * Gson request body for a profile picture update, pairing a share ID with crop coordinates; both
 * fields default to empty, so it can be built with no arguments.
 */
package com.quanevan.networking

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UpdateProfilePicRequest(
    @SerializedName("share_id_str")
    val shareIdstr: String = "",
    @SerializedName("crop_coords")
    val cropCoords: List<CropCoords> = emptyList()
)
