/*
 * Declares a data holder that Gson fills from the JSON keys named in each SerializedName. Renaming
 * a Kotlin property leaves the wire format unchanged, but changing a key string breaks the binding
 * for that field.
 */
package com.quanevan.models

import androidx.annotation.Keep
import com.quanevan.models.search.DefaultSearchModel
import com.quanevan.models.user.Subscriptions
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Keep stops code shrinking from stripping or renaming the fields that Gson reads by reflection.
 * The nullable lists can still hold null despite their empty-list defaults, so readers must check
 * them. The last eight parameters have no default, so any Kotlin caller must pass them, although
 * null is allowed.
 */
@Keep
 data class Announcements(
    @SerializedName("surprise_me")
    val surpriseMe: ArrayList<SurpriseMe>? = ArrayList(),
    @SerializedName("surprise_me_video")
    val surpriseMeVideo: ArrayList<SurpriseMe>? = ArrayList(),
    @SerializedName("negative_prompts")
    val negativePrompts: ArrayList<NegativePrompt>? = ArrayList(),
    @SerializedName("character_limit")
    val characterLimit: Int = 200,
    @SerializedName("styles")
    val styles: ArrayList<Styles> = arrayListOf(),
    @SerializedName("subscription_options")
    val subscriptionOptions: ArrayList<Subscriptions> = arrayListOf(),
    @SerializedName("banner_announcements")
    val bannerAnnouncements: ArrayList<BannerAnnouncement> = arrayListOf(),
    @SerializedName("image_generation_time")
    val imageGenerationTime: Long? = 18,  // default value
    @SerializedName("video_generation_time")
    val videoGenerationTime: Long? = 30,  // default value
    @SerializedName("model_options")
    val modelListWrapper: ModelListWrapper?,
    @SerializedName("feature_flags")
    val featureFlags: FeatureFlags?,
    @SerializedName("image_upload_configs")
    val imageUploadConfigs: ImageUploadConfigs?,
    @SerializedName("resolution_scales")
    val resolutionScales: ArrayList<ResolutionScale>?,
    @SerializedName("user_custom_model_configs")
    val userCustomModelConfigs:UserCustomModelConfigs?,
    @SerializedName("default_searches")
    val defaultSearches:ArrayList<DefaultSearchModel>?,
    @SerializedName("trending_searches")
    val trendingSearchResponse: TrendingSearchResponse?
 )
