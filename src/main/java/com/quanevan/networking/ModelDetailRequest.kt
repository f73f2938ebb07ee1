package com.quanevan.networking

import androidx.annotation.Keep
import n8.b_2

/**
 * A HashSet collapses duplicate ids. Elements are typed Any, and the set may be null.
 */
@Keep
data class ModelDetailRequest(
    @b_2("model_ids")
    val modelIds: HashSet<Any>?

)
