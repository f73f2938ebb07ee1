package com.quanevan.networking

import androidx.annotation.Keep
import serialization.Json

/**
 * All fields default to null, so a caller can set any subset of them.
 */
@Keep
data class VideoCreditPurchaseRequest(
    @Json("vendor") val vendor: String? = null,
    @Json("receipt_token") val receiptToken: String? = null,
    @Json("product_type_id") val product_type_id: Int? = null,
)
