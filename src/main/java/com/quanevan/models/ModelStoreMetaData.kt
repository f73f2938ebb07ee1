/*
 * Parcelable metadata entry with an id, a display name and a highlight flag, all defaulting to
 * null.
 */
package com.quanevan.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
@Keep
data class ModelStoreMetaData(
    @field:SerializedName("metadata_id") val metadataId: String? = null,
    @field:SerializedName("display_name") val displayName: String? = null,
    @field:SerializedName("is_highlighted") val isHighlighted: Boolean? = null
): Parcelable
