package com.quanevan.networking

import androidx.annotation.Keep
import n8.b_2

/**
 * Both coordinates default to 0.0, so CropCoords() equals CropCoords(0.0, 0.0).
 */
@Keep
data class CropCoords(
    @field:b_2("x")
    val x: Double = 0.0,
    @field:b_2("y")
    val y: Double = 0.0
)
