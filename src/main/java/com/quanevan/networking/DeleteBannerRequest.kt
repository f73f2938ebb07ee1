package com.quanevan.networking

import androidx.annotation.Keep
import n8.b_2

@Keep
data class DeleteBannerRequest(
    @field:b_2("banner")
    val banner: String? = null
)
