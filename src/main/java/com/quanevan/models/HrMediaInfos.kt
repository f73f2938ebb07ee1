/*
 * Pairs a high-resolution media URL with its prompt, creation id and scale. Only the scale is
 * read-only.
 */
package com.quanevan.models

import androidx.annotation.Keep

import com.quanevan.models.prompt.PromptEntity

@Keep
data class HrMediaInfos(
    var hrMediaUrl: String?,
    var promptEntity: PromptEntity,
    var creationId: String?,
    val resolutionScale: ResolutionScale,
)
