package com.quanevan.models.customModel

import androidx.annotation.Keep
import n8.b_2

/**
 * Plain data class with no Parcel support; creationIds defaults to null.
 */
@Keep
data class RemixDetailsRequest(
    @field:b_2("creation_ids") val creationIds: ArrayList<String>? = null
)
