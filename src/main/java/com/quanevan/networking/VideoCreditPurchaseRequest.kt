/*
 * Gson request body with vendor, receipt token and product type id, each defaulting to null so
 * callers can set only some.
 */
package com.quanevan.networking

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VideoCreditPurchaseRequest(
    @SerializedName("vendor") val vendor: String? = null,
    @SerializedName("receipt_token") val receiptToken: String? = null,
    @SerializedName("product_type_id") val product_type_id: Int? = null,
)
