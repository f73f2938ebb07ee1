/*
 * Holds a bookmark result that Gson fills from the collection_id, creation_id and created_on keys.
 * Every field defaults to null, so any key missing from the JSON leaves its field null.
 */
package com.quanevan.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BookMarksResponse(
    @SerializedName("collection_id")
    var collectionId: String? = null,

    @SerializedName("creation_id")
    var creationId: String? = null,

    @SerializedName("created_on")
    var createdOn: String? = null,
)
