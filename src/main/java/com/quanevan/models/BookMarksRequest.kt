/*
 * Carries one optional creation id, which Gson serializes under the creation_id key.
 */
package com.quanevan.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BookMarksRequest(
    @SerializedName("creation_id")
    var creationId: String? = null,
)
