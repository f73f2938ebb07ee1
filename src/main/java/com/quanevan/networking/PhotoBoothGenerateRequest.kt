package com.quanevan.networking

import androidx.annotation.Keep
import n8.b_2

/**
 * id1 pairs with "creation_id_1" and id2 with "image_repo_id_2". Each may be null.
 */
@Keep
data class PhotoBoothGenerateRequest(
    @b_2("creation_id_1")
    val id1: String? = null,
    @b_2("image_repo_id_2")
    val id2: String? = null,
    @b_2("model_id")
    val modelId: Int? = null,
)
