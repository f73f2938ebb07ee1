package com.quanevan.models

import androidx.annotation.Keep
import n8.b_2

/**
 * Every field defaults to null, so the class also has a no-argument constructor.
 */
@Keep
data class BookMarksRequest(
    @b_2("creation_id")
    var creationId: String? = null,
)
