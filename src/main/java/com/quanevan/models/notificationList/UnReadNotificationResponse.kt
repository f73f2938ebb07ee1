package com.quanevan.models.notificationList

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Answer of activity/unread: how many activity entries the user has not seen yet.
 */
@Keep
@Parcelize
data class UnReadNotificationResponse(
    @field:SerializedName("count")
    var count: Long? = null,
) : Parcelable
