/*
 * Gson request body listing user IDs under user_ids; the list defaults to null rather than an
 * empty list.
 */
package com.quanevan.networking

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
data class UserInfosRequest(
    @SerializedName("user_ids")
    val userIds: ArrayList<String>? = null
)
