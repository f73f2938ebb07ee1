package com.quanevan.models

import androidx.annotation.Keep
import n8.b_2

/**
 * Every field is nullable with a null default, so callers must handle absent values.
 */
@Keep
data class BookMarksResponse(
    @b_2("collection_id")
    var collectionId: String? = null,

    @b_2("creation_id")
    var creationId: String? = null,

    @b_2("created_on")
    var createdOn: String? = null,
)
