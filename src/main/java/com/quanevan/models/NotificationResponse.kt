package com.quanevan.models

import androidx.annotation.Keep
import n8.b_2

/**
 * Every flag defaults to true, so any argument left out stays true.
 */
@Keep
data class NotificationResponse(
    @b_2(
        "likes"
    ) val likes: Boolean = true,
    @b_2(
        "generation"
    ) val generation: Boolean = true,
    @b_2("comments") val comments: Boolean = true,
    @b_2("follow") val follow: Boolean = true,
    @b_2("mentions") val mentions: Boolean = true,
    @b_2("comment_likes") val likesOnComments: Boolean = true,
    @b_2("replies") val replies: Boolean = true,
    @b_2("email") val email: Boolean = true
)
