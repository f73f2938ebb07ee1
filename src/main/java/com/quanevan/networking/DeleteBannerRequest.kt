/*
 * Request body naming one banner under the JSON key banner, null by default.
 */
package com.quanevan.networking

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeleteBannerRequest(
    @field:SerializedName("banner")
    val banner: String? = null
)
