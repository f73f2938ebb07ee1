package com.quanevan.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import n8.b_2

@Parcelize
@Keep
data class ModelStoreMetaData(
    @field:b_2("metadata_id") val metadataId: String? = null,
    @field:b_2("display_name") val displayName: String? = null,
    @field:b_2("is_highlighted") val isHighlighted: Boolean? = null
): Parcelable
