/*
 * Holds training limits, read by Gson from the JSON keys: pair counts per model, caption length,
 * and a training time estimate that may be absent.
 */
package com.quanevan.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserCustomModelConfigs(

    @field:SerializedName("max_pairs_count_per_model")
    val maxPairsCountPerModel: Int,

    @field:SerializedName("min_pairs_for_training")
    val minPairsForTraining: Int,

    @field:SerializedName("estimate_model_training_time_seconds")
    val estimateModelTrainingTimeSeconds: Long?,

    @field:SerializedName("max_caption_character_count")
    val maxCaptionCharacterCount: Int

)
