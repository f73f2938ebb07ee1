package com.quanevan.models

import androidx.annotation.Keep

import json.JsonFieldName

/**
 * Any flag not supplied defaults to false, and freeCustomModelTraining defaults to null.
 */
@Keep
data class FeatureFlags(
    @JsonFieldName("model_selection")
    val modelSelection: Boolean = false,
    @JsonFieldName("comments")
    val IsCommentsEnabled: Boolean = false,
    @JsonFieldName("user_xp")
    val userXpEnabled: Boolean? = false,
    @JsonFieldName("rewards_soon")
    val rewardSoon: Boolean? = false,
    @JsonFieldName("custom_model_creation")
    val customModelCreation: Boolean = false,
    @JsonFieldName("free_custom_model_training")
    val freeCustomModelTraining: FreeCustomModelTraining? = null,
)
