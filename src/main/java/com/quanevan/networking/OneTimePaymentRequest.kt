package com.quanevan.networking

import androidx.annotation.Keep
import n8.b_2

/**
 * There are no defaults, so every argument must be passed, though null is allowed. purchaseToken
 * pairs with "receipt_token".
 */
@Keep
data class OneTimePaymentRequest(
    @b_2("purchased_product_type")
    val productType: Int?,
    @b_2("vendor")
    val vendor: String?,
    @b_2("receipt_token")
    val purchaseToken: String?,
    @b_2("product_id")
    val productId: String?,
    )
