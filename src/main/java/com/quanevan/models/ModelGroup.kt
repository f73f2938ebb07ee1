/*
 * Describes a model group from JSON: a required integer id plus an optional display name and
 * integer icon value.
 */
package com.quanevan.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelGroup(
    @SerializedName("model_group_id")
    val modelGroupId: Int,
    @SerializedName("display_name")
    val displayName: String?,
    @SerializedName("icon")
    val icon: Int?
)
