/*
 * Pairs a prompt with a user as Gson reads them from the "prompts" and "user" keys; either is null
 * when its key is missing.
 */
package com.quanevan.models

import androidx.annotation.Keep

import com.quanevan.models.prompt.PromptEntity
import com.quanevan.models.user.UserEntity

import com.google.gson.annotations.SerializedName

@Keep
data class MyCreationAssets(
    @field:SerializedName("prompts")
    val prompts: PromptEntity?,
    @field:SerializedName("user")
    val user: UserEntity?
)
