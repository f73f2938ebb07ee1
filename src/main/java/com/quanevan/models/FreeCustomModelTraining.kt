/*
 * Gson-mapped pair: whether the feature is enabled and which subscription tier level it requires.
 */
package com.quanevan.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class FreeCustomModelTraining(
    @SerializedName("enable")
    val enable:Boolean = false,
    @SerializedName("required_subscription_tier_level")
    val requiredSubscriptionTierLevel: Int? = 0
)
