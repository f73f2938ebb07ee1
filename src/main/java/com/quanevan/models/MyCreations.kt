package com.quanevan.models

import androidx.annotation.Keep

import com.quanevan.models.prompt.PromptEntity

import n8.b_2

import java.util.ArrayList

/**
 * Unlike MyCreationSearch, prompts defaults to an empty list, never null.
 */
@Keep
data class MyCreations(
    @field:b_2("prompts")
    val prompts: ArrayList<PromptEntity> = arrayListOf(),
    @field:b_2("marker")
    var marker: String? = null,
)
