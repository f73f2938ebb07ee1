package com.quanevan.networking

import androidx.annotation.Keep
import n8.b_2

/**
 * The property is notificationId, but its annotated key is "id". It is non-null, so it is always
 * required.
 */
@Keep
data class NotificationSeenRequest(
    @b_2("id")
    val notificationId: String
)
