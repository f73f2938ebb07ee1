package com.quanevan.ui.fragment

import app.databinding.LeaderboardBinding4
import app.databinding.TextLabelBinding
import app.databinding.XpIntroBaseBinding

// The views of the explore screen's leaderboard cards under the names the explore screen reads.
// The binding classes keep their own field names; each name here hands back the field the binding
// fills from the view meant.

// layout_profile_user_leaderboard_info (LeaderboardUserBinding): the signed-in user's rank card
val LeaderboardBinding4.innerProfilePic get() = profilePic
val LeaderboardBinding4.tvUsername get() = tvName
val LeaderboardBinding4.xpBadge get() = xpPoints
val LeaderboardBinding4.tvSharedCount get() = tvPostCount
val LeaderboardBinding4.tvFollowers get() = tvFollowersCount
val LeaderboardBinding4.tvFollowing get() = tvFollowingCount
val LeaderboardBinding4.userRank get() = tvUserCount

// layout_leaderboard_xp_points (TextLabelBinding)
val TextLabelBinding.tvXp get() = textView

// the "not ranked yet" hint (XpIntroBinding)
val XpIntroBaseBinding.tvContent get() = tvLearnXp

// profile_pic_layout (ProfilePicLayout): the tier badge over the avatar is the binding's second image
val app.databinding.ProfilePicBinding.ivLoginType get() = ivPlaceholder
