/*
 * Builds a purchase JSON body whose three fields are non-null with no defaults, so each must be
 * given.
 */
package com.quanevan.networking

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PaymentRequest(
    @SerializedName("purchase_token")
    val purchaseToken: String,
    @SerializedName("platform_id")
    val platformId: String,
    @SerializedName("is_change")
    val is_change: Boolean
)
