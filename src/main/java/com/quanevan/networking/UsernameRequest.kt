/*
 * Gson request body carrying a single username under the username key.
 */
package com.quanevan.networking

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UsernameRequest(
    @SerializedName("username")
    val username: String,
)
