/*
 * Groups landing-page image lists by platform key (mobile, android, ios, web) from JSON; any list
 * may be null when its key is missing.
 */
package com.quanevan.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
 data class LandingPageAsset(
    @SerializedName("mobile")
    val mobile: ArrayList<ImageAsset>?,
    @SerializedName("android")
    val android: ArrayList<ImageAsset>?,
    @SerializedName("ios")
    val ios: ArrayList<ImageAsset>?,
    @SerializedName("web")
    val web: ArrayList<ImageAsset>?
)
