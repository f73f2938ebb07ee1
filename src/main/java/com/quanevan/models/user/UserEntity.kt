package com.quanevan.models.user

import android.os.Parcelable
import androidx.annotation.Keep
import com.quanevan.models.xpQuests.CosmeticDetail
import kotlinx.parcelize.Parcelize
import n8.b_2

@Keep
@Parcelize
data class UserEntity @JvmOverloads constructor(
    @b_2("user_id") var userId: String? = "",
    @b_2("first_name") var firstName: String? = "",
    @b_2("last_name") var lastName: String? = "",
    @b_2("auth_provider") var authProvider: String? = "",
    @b_2("timezone") val timezone: String? = "",
    @b_2("prompts_remaining") var promptsRemaining: Int? = 0,
    @b_2("is_prompt_processing") val isPromptProcessing: Boolean? = false,
    @b_2("created_at") val createdAt: String? = null,
    @b_2("subscription_type_id") var subscriptiontTypeId: Int? = 0,
    @b_2("subscription_tier_level") val subscriptionTierLevel: Int? = 0,
    @b_2("valid_until") var valid_until: String? = "",
    @b_2("subscription_id") val subscriptionId: String? = "",
    @b_2("subscription_platform") val subscriptionPlatform: String? = "",
    @b_2("is_subscription_canceled") val isSubscriptionCanceled: Boolean? = false,
    @b_2("username") var username: String? = "",
    @b_2("free_trial_eligible") val isInFreeTrialEligible: Boolean? = false,
    @b_2("is_in_free_trial") val isInFreeTrial: Boolean? = false,
    @b_2("set_own_username") val setOwnUsername: Boolean? = false,
    @b_2("profile_url") var profileUrl: String? = "",
    @b_2("profile_picture_urls") var profilePictureUrls: ProfilePictureUrls? = null,
    @b_2("next_cycle_subscription_type_id") var nextCycleSubscriptionTypeId: Int? = null,
    @b_2("total_followers") var totalFollowers: Int? = 0,
    @b_2("total_following") var totalFollowing: Int? = 0,
    @b_2("followed_by_user") var followedByUser: Boolean? = false,
    @b_2("prompt_reset_countdown_seconds") var promptResetCountdownSeconds: Long? = null,
    @b_2("total_likes") val totalLikesCount: Long? = null,
    @b_2("total_posts") val totalSharedAssetsCount: Long? = null,
    @b_2("bio_text") val bioText: String? = null,
    @b_2("tags") val profileExperimentTags: ArrayList<String>? = null,
    @b_2("experience_points") var experiencePoints: Long? = null,
    @b_2("cosmetics") val cosmetic: ArrayList<CosmeticDetail>? = null,
) : Parcelable {
    // Only constructor properties are written to the Parcel and used by equals, hashCode and copy,
    // so these fields fall back to their defaults after unparcelling or copy().
    var viewTypeTittle: String = "tittle"
    var viewType: Int = 0
    var isInRecentSearchSuggestions: Boolean = false
    var isLeaderBoardInfoVisible: Boolean = false
    var sharedPromptId: String? = ""
    var nameQueryString: String? = ""

    var planName: String = ""
    var planPrompts: Int = 0
    var tierLevel: Int = 0

    // Reads tierLevel, not subscriptionTierLevel, so the user counts as free until tierLevel is
    // set, and again after unparcelling or copy().
    fun isUserFree(): Boolean {
        return (tierLevel == 0)
    }

    // Returns the first profile tag starting with the given experiment prefix, or null for unknown experiments.
    fun getExperimentTags(experimentType: String): String? {
        // Prefix matching means a longer tag that begins with the same prefix also matches. When
        // several tags match, the one earliest in the list wins.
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
                null
            }
        }
    }

    // Null when the tag list is null, so callers must handle null as well as false. Unlike
    // getExperimentTags, this needs an exact tag, not a prefix.
    fun isNewFeaturePopupShown(): Boolean? {
        return profileExperimentTags?.contains("fe:and:am:08202024-0")
    }
}
