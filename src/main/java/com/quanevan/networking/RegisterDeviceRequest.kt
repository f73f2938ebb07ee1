/*
 * Gson request body carrying one device ID under the device_id key.
 */
package com.quanevan.networking

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RegisterDeviceRequest(
    @SerializedName("device_id")
    val deviceId: String
)
