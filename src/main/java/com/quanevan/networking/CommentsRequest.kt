/*
 * Request body carrying share id strings under the JSON key share_id_strs.
 */
package com.quanevan.networking

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CommentsRequest(
    @field:SerializedName("share_id_strs")
    val shareIdStrings: ArrayList<String>? = null
)
