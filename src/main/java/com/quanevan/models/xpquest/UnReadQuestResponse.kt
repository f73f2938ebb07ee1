/*
 * Holds the xp_change value from a JSON response, parcelable so screens can pass it in bundles.
 */
package com.quanevan.models.xpquest

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Keep
@Parcelize
data class UnReadQuestResponse(
    @field:SerializedName("xp_change")
    var xpChange: Long? = null,
) : Parcelable
