/*
 * Holds one on/off flag per notification kind for a JSON body.
 */
package com.quanevan.networking

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Flags default to false, not null, so an argument-free instance has every kind off;
 * likesOnComments maps to comment_likes.
 */
@Keep
data class NotificationSettingsRequest(
    @SerializedName("likes")
    val likes: Boolean? = false,
    @SerializedName("comments")
    val comments: Boolean? = false,
    @SerializedName("generation")
    val generation: Boolean? = false,
    @SerializedName("follow")
    val follow: Boolean? = false,
    @SerializedName("mentions")
    val mentions: Boolean? = false,
    @SerializedName("comment_likes")
    val likesOnComments: Boolean? = false,
    @SerializedName("replies")
    val replies: Boolean? = false
)
