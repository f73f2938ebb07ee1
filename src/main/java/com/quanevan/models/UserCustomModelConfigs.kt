package com.quanevan.models

import androidx.annotation.Keep
import n8.b_2

/**
 * Only estimateModelTrainingTimeSeconds may be absent; the other three limits are non-null Ints.
 */
@Keep
data class UserCustomModelConfigs(

    @field:b_2("max_pairs_count_per_model")
    val maxPairsCountPerModel: Int,

    @field:b_2("min_pairs_for_training")
    val minPairsForTraining: Int,

    @field:b_2("estimate_model_training_time_seconds")
    val estimateModelTrainingTimeSeconds: Long?,

    @field:b_2("max_caption_character_count")
    val maxCaptionCharacterCount: Int

)
