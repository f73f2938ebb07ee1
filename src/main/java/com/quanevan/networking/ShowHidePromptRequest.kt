/*
 * Gson request body pairing a creation id with a nullable flag for hiding its prompt text.
 */
package com.quanevan.networking

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ShowHidePromptRequest(
    @SerializedName("creation_id") val creation_id: String?,
    @SerializedName("prompt_text_hidden") val prompt_text_hidden: Boolean?,
)
