package com.quanevan.models.xpquest

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import n8.b_2

/**
 * Nullable with a null default, so a missing xpChange stays distinct from zero.
 */
@Keep
@Parcelize
data class UnReadQuestResponse(
    @field:b_2("xp_change")
    var xpChange: Long? = null,
) : Parcelable
