package com.quanevan.networking

import androidx.annotation.Keep
import n8.b_2

/**
 * Every flag defaults to false, so an unset setting means off. Null is still accepted, and
 * likesOnComments pairs with "comment_likes".
 */
@Keep
data class NotificationSettingsRequest(
    @b_2("likes")
    val likes: Boolean? = false,
    @b_2("comments")
    val comments: Boolean? = false,
    @b_2("generation")
    val generation: Boolean? = false,
    @b_2("follow")
    val follow: Boolean? = false,
    @b_2("mentions")
    val mentions: Boolean? = false,
    @b_2("comment_likes")
    val likesOnComments: Boolean? = false,
    @b_2("replies")
    val replies: Boolean? = false
)
