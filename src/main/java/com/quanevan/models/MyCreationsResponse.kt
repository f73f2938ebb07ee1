package com.quanevan.models

import androidx.annotation.Keep

import com.quanevan.models.prompt.CreationEntity

import serialization.JsonName

/**
 * Built without arguments, creations is an empty list and marker is null.
 */
@Keep
data class MyCreationsResponse(
    @field:JsonName("creations")
    val creations: ArrayList<CreationEntity> = arrayListOf(),
    @field:JsonName("marker")
    var marker: String? = null
)
