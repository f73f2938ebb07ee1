/*
 * Request body for the activity_summary email setting, whose Boolean defaults to false rather than
 * null.
 */
package com.quanevan.networking

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EmailNotificationSettingsRequest(
    @field:SerializedName("activity_summary")
    val activitySummary: Boolean? = false
)
