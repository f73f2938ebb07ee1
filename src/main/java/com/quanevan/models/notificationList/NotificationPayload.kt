package com.quanevan.models.notificationList

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanevan.models.user.ProfilePictureUrls
import kotlinx.parcelize.Parcelize

/**
 * The "payload" object of an activity notification: who acted, on which model, and how many
 * people did (count > 1 for grouped likes and follows).
 */
@Keep
@Parcelize
data class NotificationPayload(
    @SerializedName("user_id") var userId: String? = null,
    @SerializedName("username") var username: String? = null,
    @SerializedName("profile_picture_urls") var profilePictureUrls: ProfilePictureUrls? = null,
    @SerializedName("followed_by_user") var followedByUser: Boolean? = null,
    @SerializedName("count") var count: Long? = null,
    @SerializedName("subject") var subject: String? = null,
    @SerializedName("custom_model_id") var customModelId: String? = null,
    @SerializedName("model_name") var modelName: String? = null,
    @SerializedName("is_approved") var isApproved: Boolean? = null,
    // Announcement notifications open this URL, in the browser when isExternal is true
    @SerializedName("is_external") var isExternal: Boolean? = null,
    @SerializedName("redirect_url") var redirectUrl: String? = null,
) : Parcelable
