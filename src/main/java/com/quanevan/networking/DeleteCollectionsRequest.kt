/*
 * DeleteCollectionsRequest is a JSON body listing the ids of the collections to delete.
 */
package com.quanevan.networking

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeleteCollectionsRequest(
    @SerializedName("collection_ids")
    val collectionIds: List<String>
)
