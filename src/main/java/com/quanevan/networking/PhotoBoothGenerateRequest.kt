/*
 * Sends two ids and a model id as JSON; id1 maps to creation_id_1, id2 to image_repo_id_2.
 */
package com.quanevan.networking

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PhotoBoothGenerateRequest(
    @SerializedName("creation_id_1")
    val id1: String? = null,
    @SerializedName("image_repo_id_2")
    val id2: String? = null,
    @SerializedName("model_id")
    val modelId: Int? = null,
)
