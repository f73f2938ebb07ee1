/*
 * Sends model ids under model_ids; the HashSet drops duplicate ids.
 */
package com.quanevan.networking

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelDetailRequest(
    @SerializedName("model_ids")
    val modelIds: HashSet<Any>?

)
