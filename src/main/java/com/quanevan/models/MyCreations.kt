/*
 * Holds a list of prompts and a marker string read by Gson; when built in Kotlin without
 * arguments, the prompts default to an empty list and the marker to null.
 */
package com.quanevan.models

import androidx.annotation.Keep

import com.quanevan.models.prompt.PromptEntity

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

@Keep
data class MyCreations(
    @field:SerializedName("prompts")
    val prompts: ArrayList<PromptEntity> = arrayListOf(),
    @field:SerializedName("marker")
    var marker: String? = null,
)
