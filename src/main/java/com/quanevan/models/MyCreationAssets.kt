package com.quanevan.models

import androidx.annotation.Keep

import com.quanevan.models.prompt.PromptEntity
import com.quanevan.models.user.UserEntity

import n8.b_2

/**
 * Either field may be null, so readers must handle a missing prompt or user.
 */
@Keep
data class MyCreationAssets(
    @field:b_2("prompts")
    val prompts: PromptEntity?,
    @field:b_2("user")
    val user: UserEntity?
)
