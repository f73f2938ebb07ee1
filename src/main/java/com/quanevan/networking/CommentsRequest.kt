package com.quanevan.networking

import androidx.annotation.Keep
import n8.b_2

/**
 * The Kotlin name shareIdStrings is paired with the "share_id_strs" key; it defaults to null.
 */
@Keep
data class CommentsRequest(
    @field:b_2("share_id_strs")
    val shareIdStrings: ArrayList<String>? = null
)
