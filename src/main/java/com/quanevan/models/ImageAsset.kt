/*
 * Gson-mapped wrapper for a single image_url value, which may be null.
 */
package com.quanevan.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ImageAsset(@SerializedName("image_url") val imageUrl: String?)
