package com.quanevan.networking

import androidx.annotation.Keep
import n8.b_2

/**
 * activitySummary is nullable, but it defaults to false rather than null.
 */
@Keep
data class EmailNotificationSettingsRequest(
    @field:b_2("activity_summary")
    val activitySummary: Boolean? = false
)
