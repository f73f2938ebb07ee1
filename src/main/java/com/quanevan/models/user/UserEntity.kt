/*
 * Holds one user's profile, subscription, prompt quota, social counts and cosmetics as read from
 * JSON by Gson through the serialized names, and passes it between Android components as a
 * Parcelable. Server data lives in the constructor properties. The class-body properties are local
 * state that the app fills in itself. Small helpers read the tier field and the experiment tag
 * list to answer plan and feature-flag questions.
 */
package com.quanevan.models.user

import android.os.Parcelable
import androidx.annotation.Keep
import com.quanevan.models.xpQuests.CosmeticDetail
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Keep
@Parcelize
data class UserEntity @JvmOverloads constructor(
    @SerializedName("user_id") var userId: String? = "",
    @SerializedName("first_name") var firstName: String? = "",
    @SerializedName("last_name") var lastName: String? = "",
    @SerializedName("auth_provider") var authProvider: String? = "",
    @SerializedName("timezone") val timezone: String? = "",
    @SerializedName("prompts_remaining") var promptsRemaining: Int? = 0,
    @SerializedName("is_prompt_processing") val isPromptProcessing: Boolean? = false,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("subscription_type_id") var subscriptiontTypeId: Int? = 0,
    @SerializedName("subscription_tier_level") val subscriptionTierLevel: Int? = 0,
    @SerializedName("valid_until") var valid_until: String? = "",
    @SerializedName("subscription_id") val subscriptionId: String? = "",
    @SerializedName("subscription_platform") val subscriptionPlatform: String? = "",
    @SerializedName("is_subscription_canceled") val isSubscriptionCanceled: Boolean? = false,
    @SerializedName("username") var username: String? = "",
    @SerializedName("free_trial_eligible") val isInFreeTrialEligible: Boolean? = false,
    @SerializedName("is_in_free_trial") val isInFreeTrial: Boolean? = false,
    @SerializedName("set_own_username") val setOwnUsername: Boolean? = false,
    @SerializedName("profile_url") var profileUrl: String? = "",
    @SerializedName("profile_picture_urls") var profilePictureUrls: ProfilePictureUrls? = null,
    @SerializedName("next_cycle_subscription_type_id") var nextCycleSubscriptionTypeId: Int? = null,
    @SerializedName("total_followers") var totalFollowers: Int? = 0,
    @SerializedName("total_following") var totalFollowing: Int? = 0,
    @SerializedName("followed_by_user") var followedByUser: Boolean? = false,
    @SerializedName("prompt_reset_countdown_seconds") var promptResetCountdownSeconds: Long? = null,
    @SerializedName("total_likes") val totalLikesCount: Long? = null,
    @SerializedName("total_posts") val totalSharedAssetsCount: Long? = null,
    @SerializedName("bio_text") val bioText: String? = null,
    @SerializedName("tags") val profileExperimentTags: ArrayList<String>? = null,
    @SerializedName("experience_points") var experiencePoints: Long? = null,
    @SerializedName("cosmetics") val cosmetic: ArrayList<CosmeticDetail>? = null,
) : Parcelable {
    // The body properties from here down are not parcelled, so they go back to their initial
    // values after an entity crosses a Parcel. Two users that differ only in these fields are
    // still equal.
    var viewTypeTittle: String = "tittle"
    var viewType: Int = 0
    var isInRecentSearchSuggestions: Boolean = false
    var isLeaderBoardInfoVisible: Boolean = false
    var sharedPromptId: String? = ""
    var nameQueryString: String? = ""

    // The plan fields are not read from any JSON key here and stay empty or zero until code sets
    // them.
    var planName: String = ""
    var planPrompts: Int = 0
    var tierLevel: Int = 0

    // Reads the body field tierLevel, not subscriptionTierLevel from JSON, so it returns true
    // until tierLevel is set to something other than zero.
    fun isUserFree(): Boolean {
        return (tierLevel == 0)
    }

    // Returns the first profile tag starting with the given experiment prefix, or null for unknown experiments.
    fun getExperimentTags(experimentType: String): String? {
        // Each branch matches only its own key as a prefix. For example, the tags ["fe:and:ws-1",
        // "fe:and:ws-2"] with "fe:and:ws" give "fe:and:ws-1", because list order decides. A null
        // tag list gives null.
        return when (experimentType) {
            "fe:and:am" -> {
                profileExperimentTags?.firstOrNull { it.startsWith("fe:and:am") }
            }
            "fe:and:rp" -> {
                profileExperimentTags?.firstOrNull { it.startsWith("fe:and:rp") }
            }
            "fe:and:ws" -> {
                profileExperimentTags?.firstOrNull {
                    it.startsWith("fe:and:ws")
                }
            }
            "fe:and:ratio" -> {
                profileExperimentTags?.firstOrNull {
                    it.startsWith("fe:and:ratio")
                }
            }
            "fe:and:style" -> {
                profileExperimentTags?.firstOrNull {
                    it.startsWith("fe:and:style")
                }
            }
            "fe:and:hpmg" -> {
                profileExperimentTags?.firstOrNull {
                    it.startsWith("fe:and:hpmg")
                }
            }
            "fe:and:upg3" -> {
                profileExperimentTags?.firstOrNull {
                    it.startsWith("fe:and:upg3")
                }
            }
            "fe:and:joy" -> {
                profileExperimentTags?.firstOrNull {
                    it.startsWith("fe:and:joy")
                }
            }
            "fe:and:neo" -> {
                profileExperimentTags?.firstOrNull {
                    it.startsWith("fe:and:neo")
                }
            }

            else -> {
                // Any key not in the branches above gives null even if a tag starts with it, so a
                // new prefix needs its own branch.
                null
            }
        }
    }

    fun isNewFeaturePopupShown(): Boolean? {
        // Needs an exact match of the whole tag, not a prefix. It gives null rather than false
        // when the tag list is missing, so callers must treat null themselves.
        return profileExperimentTags?.contains("fe:and:am:08202024-0")
    }
}
