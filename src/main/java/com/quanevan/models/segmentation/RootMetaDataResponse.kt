package com.quanevan.models.segmentation

import androidx.annotation.Keep
import com.quanevan.models.prompt.PromptEntity
import n8.b_2

/**
 * Unlike its sibling models, this is not Parcelable, and both fields are nullable.
 */
@Keep
data class RootMetaDataResponse (
    @b_2("prompt_response")
    var promptResponse: PromptEntity?,

    @b_2("creation_id")
    var creationId: String?
)
