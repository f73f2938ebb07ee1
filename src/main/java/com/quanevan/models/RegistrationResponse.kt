/*
 * Response holding an optional message string from a registration call.
 */
package com.quanevan.models

import androidx.annotation.Keep

@Keep
data class RegistrationResponse(
    val message: String?
)
