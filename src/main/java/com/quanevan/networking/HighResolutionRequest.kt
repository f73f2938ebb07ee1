/*
 * Carries the fields for a high-resolution request, each written under its snake_case JSON key and
 * mutable after construction.
 */
package com.quanevan.networking

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * creationId defaults to an empty string rather than null, though its type allows null.
 */
@Keep
data class HighResolutionRequest(@SerializedName("prompt_id")
                             var promptId: String = "",
                                 @SerializedName("creation_id")
                             var creationId: String? = "",
                                 @SerializedName("model_id")
                             var modelId: Int = 0,
                                 @SerializedName("scale_id")
                                var scaleId: Int = 0)
