/*
 * Holds one selectable art style: a display name, a drawable resource id, a style value and a
 * mutable selection flag.
 */
package com.quanevan.models.generateImage

import androidx.annotation.DrawableRes
import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class ArtStyle(
    val name: String? = "",
    @DrawableRes
    val imageId: Int,
    val artStyle: String? = "",
    var selected: Boolean = false
) : Serializable
