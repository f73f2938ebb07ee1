/*
 * Holds the login token; with no @SerializedName, Gson reads it from the JSON key user_token by
 * property name.
 */
package com.quanevan.models

import androidx.annotation.Keep

@Keep
data class LoginResponse(
    val user_token: String
)
