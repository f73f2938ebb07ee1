/*
 * Holds one page of creations parsed by Gson, plus a marker string. creations defaults to an empty
 * list when the JSON lacks it, and marker can be reassigned.
 */
package com.quanevan.models

import androidx.annotation.Keep

import com.quanevan.models.prompt.CreationEntity

import com.google.gson.annotations.SerializedName

@Keep
data class MyCreationsResponse(
    @field:SerializedName("creations")
    val creations: ArrayList<CreationEntity> = arrayListOf(),
    @field:SerializedName("marker")
    var marker: String? = null
)
