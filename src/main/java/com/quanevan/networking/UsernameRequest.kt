package com.quanevan.networking

import androidx.annotation.Keep
import n8.b_2

/**
 * username has no default, so every instance must supply one.
 */
@Keep
data class UsernameRequest(
    @b_2("username")
    val username: String,
)
