/*
 * Carries a Gson-mapped payment result: a subscription type id and whether it completed.
 */
package com.quanevan.models.user.payment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PaymentResponse(
    @field:SerializedName("subscription_type_id")
    var subscriptionTypeId: Int,
    @field:SerializedName("completed")
    var completed: Boolean,
)
