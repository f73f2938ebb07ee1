package com.quanevan.networking

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import n8.b_2

/**
 * bioText defaults to an empty string, but username defaults to null.
 */
@Keep
@Parcelize
data class EditProfileRequest(
    @field:b_2("bio_text")
    val bioText: String? = "",
    @field:b_2("username")
    val username: String? = null
) : Parcelable
