/*
 * Holds a list of users plus a marker string and a total user count read from JSON, and can be
 * passed as a Parcelable.
 */
package com.quanevan.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.quanevan.models.user.UserEntity
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.ArrayList

/**
 * All three fields default to null, and only users is mutable; UserEntity must itself be
 * Parcelable for the generated code to write the list.
 */
@Keep
@Parcelize
data class LikesResponse(
    @SerializedName("users")
    var users: ArrayList<UserEntity>? = null,
    @SerializedName("marker")
    val marker: String? = null,
    @SerializedName("total_users")
    val totalUsers: Int? = null
) : Parcelable
