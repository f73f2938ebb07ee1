package com.quanevan.ui.fragment

import app.databinding.ProfileUserLeaderboardLayoutBinding
import app.databinding.TextLabelBinding
import app.databinding.XpIntroBaseBinding

// The views of the explore screen's leaderboard cards under the names the explore screen reads.
// The binding classes keep their own field names; each name here hands back the field the binding
// fills from the view meant.

// layout_profile_user_leaderboard_info (LeaderboardUserBinding): the signed-in user's rank card
val ProfileUserLeaderboardLayoutBinding.innerProfilePic get() = profilePic
val ProfileUserLeaderboardLayoutBinding.tvUsername get() = tvName
val ProfileUserLeaderboardLayoutBinding.xpBadge get() = xpPoints
val ProfileUserLeaderboardLayoutBinding.tvSharedCount get() = tvPostCount
val ProfileUserLeaderboardLayoutBinding.tvFollowers get() = tvFollowersCount
val ProfileUserLeaderboardLayoutBinding.tvFollowing get() = tvFollowingCount
val ProfileUserLeaderboardLayoutBinding.userRank get() = tvUserCount

// layout_leaderboard_xp_points (TextLabelBinding)
val TextLabelBinding.tvXp get() = textView

// the "not ranked yet" hint (XpIntroBinding)
val XpIntroBaseBinding.tvContent get() = tvLearnXp

// profile_pic_layout (ProfilePicLayout): the tier badge over the avatar is the binding's second image
val app.databinding.ProfilePicBinding.ivLoginType get() = ivPlaceholder
