package com.quanevan.models

import androidx.annotation.Keep

import n8.b_2

/**
 * imageUrl is nullable, so callers must handle a missing URL.
 */
@Keep
data class ImageAsset(@b_2("image_url") val imageUrl: String?)
