package com.quanevan.networking

import androidx.annotation.Keep
import serialization.Json

@Keep
data class ShowHidePromptRequest(
    @Json("creation_id") val creation_id: String?,
    @Json("prompt_text_hidden") val prompt_text_hidden: Boolean?,
)
