package com.quanevan.networking

import androidx.annotation.Keep
import n8.b_2

/**
 * Unset fields hold 0 or an empty string rather than null. Only creationId is nullable.
 */
@Keep
data class HighResolutionRequest(@b_2("prompt_id")
                             var promptId: String = "",
                                 @b_2("creation_id")
                             var creationId: String? = "",
                                 @b_2("model_id")
                             var modelId: Int = 0,
                                 @b_2("scale_id")
                                var scaleId: Int = 0)
