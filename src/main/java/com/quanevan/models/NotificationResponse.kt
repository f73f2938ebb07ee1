/*
 * Gson model of eight notification on/off switches, each true unless set otherwise.
 */
package com.quanevan.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only likesOnComments has a property name that differs from its JSON key, comment_likes.
 */
@Keep
data class NotificationResponse(
    @SerializedName(
        "likes"
    ) val likes: Boolean = true,
    @SerializedName(
        "generation"
    ) val generation: Boolean = true,
    @SerializedName("comments") val comments: Boolean = true,
    @SerializedName("follow") val follow: Boolean = true,
    @SerializedName("mentions") val mentions: Boolean = true,
    @SerializedName("comment_likes") val likesOnComments: Boolean = true,
    @SerializedName("replies") val replies: Boolean = true,
    @SerializedName("email") val email: Boolean = true
)
