package com.quanevan.models.user.payment

import androidx.annotation.Keep
import serialization.JsonFieldName

/**
 * Fields bind to the snake_case JSON keys named by JsonFieldName.
 */
@Keep
data class PaymentResponse(
    @field:JsonFieldName("subscription_type_id")
    var subscriptionTypeId: Int,
    @field:JsonFieldName("completed")
    var completed: Boolean,
)
