package com.quanevan.models

import androidx.annotation.Keep

import n8.b_2

/**
 * Tier level is nullable, so callers must handle null besides the default 0.
 */
@Keep
data class FreeCustomModelTraining(
    @b_2("enable")
    val enable:Boolean = false,
    @b_2("required_subscription_tier_level")
    val requiredSubscriptionTierLevel: Int? = 0
)
