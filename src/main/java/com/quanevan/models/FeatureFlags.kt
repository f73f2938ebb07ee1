/*
 * Carries server-driven feature switches that Gson fills from the JSON keys named in each
 * SerializedName annotation. It also carries an optional FreeCustomModelTraining object.
 */
package com.quanevan.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming these fields, because Gson matches them by reflection.
 */
@Keep
data class FeatureFlags(
    @SerializedName("model_selection")
    val modelSelection: Boolean = false,
    @SerializedName("comments")
    val IsCommentsEnabled: Boolean = false,
    @SerializedName("user_xp")
    val userXpEnabled: Boolean? = false,
    @SerializedName("rewards_soon")
    val rewardSoon: Boolean? = false,
    @SerializedName("custom_model_creation")
    val customModelCreation: Boolean = false,
    @SerializedName("free_custom_model_training")
    val freeCustomModelTraining: FreeCustomModelTraining? = null,
)
