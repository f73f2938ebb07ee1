/*
 * Reads points_awarded from JSON, null by default; @Parcelize generates the Parcelable code so the
 * result can be passed in a Bundle.
 */
package com.quanevan.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LikePromptResponse(
    @SerializedName("points_awarded")
    var pointsAwarded: Long? = null
) : Parcelable
