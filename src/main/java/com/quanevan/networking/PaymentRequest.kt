package com.quanevan.networking

import androidx.annotation.Keep
import n8.b_2

/**
 * All fields are non-null with no defaults, so a token and platform id must exist.
 */
@Keep
data class PaymentRequest(
    @b_2("purchase_token")
    val purchaseToken: String,
    @b_2("platform_id")
    val platformId: String,
    @b_2("is_change")
    val is_change: Boolean
)
