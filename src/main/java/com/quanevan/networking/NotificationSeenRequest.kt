/*
 * Carries a single notification id, serialized under the JSON key id.
 */
package com.quanevan.networking

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NotificationSeenRequest(
    @SerializedName("id")
    val notificationId: String
)
