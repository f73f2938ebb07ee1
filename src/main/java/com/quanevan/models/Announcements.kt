package com.quanevan.models

import androidx.annotation.Keep
import com.quanevan.models.search.DefaultSearchModel
import com.quanevan.models.user.Subscriptions
import n8.b_2
import java.util.ArrayList

/**
 * Kept by the shrinker so it survives release builds. The seven nullable fields from model_options
 * on have no default, so building this in code requires passing each one. The fields above fall
 * back to empty lists, a 200 limit and times of 18 and 30.
 */
@Keep
 data class Announcements(
    @b_2("surprise_me")
    val surpriseMe: ArrayList<SurpriseMe>? = ArrayList(),
    @b_2("surprise_me_video")
    val surpriseMeVideo: ArrayList<SurpriseMe>? = ArrayList(),
    @b_2("negative_prompts")
    val negativePrompts: ArrayList<NegativePrompt>? = ArrayList(),
    @b_2("character_limit")
    val characterLimit: Int = 200,
    @b_2("styles")
    val styles: ArrayList<Styles> = arrayListOf(),
    @b_2("subscription_options")
    val subscriptionOptions: ArrayList<Subscriptions> = arrayListOf(),
    @b_2("banner_announcements")
    val bannerAnnouncements: ArrayList<BannerAnnouncement> = arrayListOf(),
    @b_2("image_generation_time")
    val imageGenerationTime: Long? = 18,  // default value
    @b_2("video_generation_time")
    val videoGenerationTime: Long? = 30,  // default value
    @b_2("model_options")
    val modelListWrapper: ModelListWrapper?,
    @b_2("feature_flags")
    val featureFlags: FeatureFlags?,
    @b_2("image_upload_configs")
    val imageUploadConfigs: ImageUploadConfigs?,
    @b_2("resolution_scales")
    val resolutionScales: ArrayList<ResolutionScale>?,
    @b_2("user_custom_model_configs")
    val userCustomModelConfigs:UserCustomModelConfigs?,
    @b_2("default_searches")
    val defaultSearches:ArrayList<DefaultSearchModel>?,
    @b_2("trending_searches")
    val trendingSearchResponse: TrendingSearchResponse?
 )
