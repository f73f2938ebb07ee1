package com.quanevan.base

import androidx.annotation.Keep

@Keep
data class ErrorOrFailResponse(
    var clientId: String? = null,
    var status: String? = null,
    var msg: String? = "something went wrong",
    var code: Int? = null,
) {
    /** The form the managers build from a failed call: the server's message and code. */
    constructor(errorMessage: String?, errorCode: Int?) : this(msg = errorMessage, code = errorCode)
}
