/*
 * Reads intro-offer JSON into a nullable eligibility flag and an optional discount code that
 * defaults to null.
 */
package com.quanevan.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IntroOfferResponse(
    @SerializedName("eligible")
    val eligible: Boolean?,
    @SerializedName("discount_code")
    var discountCode: String?=null
)
