/*
 * Profile edit body serialized under bio_text and username, parcelable so it can travel between
 * Android components.
 */
package com.quanevan.networking

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Keep
@Parcelize
data class EditProfileRequest(
    @field:SerializedName("bio_text")
    val bioText: String? = "",
    @field:SerializedName("username")
    val username: String? = null
) : Parcelable
