/*
 * Holds one mutable success flag, which stays null until assigned.
 */
package com.quanevan.base

import androidx.annotation.Keep

@Keep
data class SuccessFailureListener(
    var isSuccess: Boolean? = null
)
