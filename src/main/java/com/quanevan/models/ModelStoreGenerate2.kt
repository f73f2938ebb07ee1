/*
 * Parcelable container pairing a list of prompt models with a marker string and a loading flag.
 */
package com.quanevan.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class ModelStoreGenerate2(
    var marker: String? = null,
    var isLoading: Boolean? = false,
    var modelList: ArrayList<PromptModelEntity>? = null
): Parcelable
