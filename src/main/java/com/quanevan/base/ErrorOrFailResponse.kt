package com.quanevan.base

import androidx.annotation.Keep

@Keep
data class ErrorOrFailResponse(
    var clientId: String? = null,
    var status: String? = null,
    var msg: String? = "something went wrong",
    var code: Int? = null,
)
