/*
 * Gson target that pairs a parsed PromptEntity with a creation id; both fields are nullable.
 */
package com.quanevan.models.segmentation

import androidx.annotation.Keep
import com.quanevan.models.prompt.PromptEntity
import com.google.gson.annotations.SerializedName

@Keep
data class RootMetaDataResponse (
    @SerializedName("prompt_response")
    var promptResponse: PromptEntity?,

    @SerializedName("creation_id")
    var creationId: String?
)
