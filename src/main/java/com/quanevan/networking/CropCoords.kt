/*
 * Point of two doubles serialized as x and y, each defaulting to 0.0.
 */
package com.quanevan.networking

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CropCoords(
    @field:SerializedName("x")
    val x: Double = 0.0,
    @field:SerializedName("y")
    val y: Double = 0.0
)
