package com.quanevan.networking

import androidx.annotation.Keep
import n8.b_2

@Keep
data class RegisterDeviceRequest(
    @b_2("device_id")
    val deviceId: String
)
