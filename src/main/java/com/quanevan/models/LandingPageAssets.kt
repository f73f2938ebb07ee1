/*
 * Wraps the landing_page_assets JSON object, which may be null.
 */
package com.quanevan.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LandingPageAssets(
    @SerializedName("landing_page_assets")
    val landingPageAsset: LandingPageAsset?
)
