/*
 * Gson-mapped top-level object whose high_resolution_models array becomes a list of
 * HighResolutionModel entries.
 */
package com.quanevan.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class HighResolutionModelWrapper(
    @SerializedName("high_resolution_models") val highResolutionModels: ArrayList<HighResolutionModel>
)
