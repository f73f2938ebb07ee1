package com.quanevan.networking

import androidx.annotation.Keep
import n8.b_2
import java.util.ArrayList

/**
 * userIds may be null; the no-argument form carries no list.
 */
@Keep
data class UserInfosRequest(
    @b_2("user_ids")
    val userIds: ArrayList<String>? = null
)
