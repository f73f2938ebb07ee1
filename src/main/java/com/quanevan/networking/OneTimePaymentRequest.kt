/*
 * Describes one purchase for a JSON body; every field is nullable with no default, so callers must
 * pass all four.
 */
package com.quanevan.networking

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OneTimePaymentRequest(
    @SerializedName("purchased_product_type")
    val productType: Int?,
    @SerializedName("vendor")
    val vendor: String?,
    @SerializedName("receipt_token")
    val purchaseToken: String?,
    @SerializedName("product_id")
    val productId: String?,
    )
