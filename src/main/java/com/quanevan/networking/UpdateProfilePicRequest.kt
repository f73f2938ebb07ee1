package com.quanevan.networking

import androidx.annotation.Keep
import n8.b_2

/**
 * Both fields have defaults, so it can be built without arguments.
 */
@Keep
data class UpdateProfilePicRequest(
    @b_2("share_id_str")
    val shareIdstr: String = "",
    @b_2("crop_coords")
    val cropCoords: List<CropCoords> = emptyList()
)
