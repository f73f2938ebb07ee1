package com.quanevan.models

import androidx.annotation.Keep

import n8.b_2

/**
 * The list itself is non-null in Kotlin, but it may be empty.
 */
@Keep
data class HighResolutionModelWrapper(
    @b_2("high_resolution_models") val highResolutionModels: ArrayList<HighResolutionModel>
)
