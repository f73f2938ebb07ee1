package com.quanevan.ui.fragment

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.LinearTextBinding
import app.databinding.FragmentUserProfileBinding
import app.databinding.ProfilePicBinding
import app.databinding.RecyclerTextBinding2
import app.databinding.ToolbarBinding2
import app.databinding.ToolbarProfileBinding
import app.databinding.VideoFeedBinding3
import com.google.android.material.appbar.AppBarLayout

// The profile screen, its pages and observers name the views of fragment_user_profile by these names.
val FragmentUserProfileBinding.toolbar: ToolbarProfileBinding get() = bottomBar
val FragmentUserProfileBinding.xpLayout: LinearTextBinding get() = bottomInclude
val FragmentUserProfileBinding.profileContainer: CoordinatorLayout get() = coordinator
val FragmentUserProfileBinding.profileAppBarLayout: AppBarLayout get() = appBar
val FragmentUserProfileBinding.appBarLayout: AppBarLayout get() = appBar

// Profile toolbar: back, the spacer shown in place of back, share, upgrade, and the tier badge
// next to the title.
val ToolbarProfileBinding.ivBack: AppCompatImageView get() = ivNavigationIcon
val ToolbarProfileBinding.ivLogo: View get() = toolbarTitleStartMargin
val ToolbarProfileBinding.ivSettings: AppCompatImageView get() = ivShare
val ToolbarProfileBinding.tvUpgrade: AppCompatTextView get() = tvUpgradeToPro
val ToolbarProfileBinding.tvSubtitle: AppCompatTextView get() = tvTierLevel

// XP strip
val LinearTextBinding.tvXp: AppCompatTextView get() = textView
val LinearTextBinding.llXpBinding: LinearLayout get() = container

val ProfilePicBinding.tvProfileCharName: AppCompatTextView get() = tvInitial

// Most liked creations strip
val RecyclerTextBinding2.rvMostLiked: RecyclerView get() = recyclerView
val RecyclerTextBinding2.tvMostLikedTitle: AppCompatTextView get() = titleText
val FragmentUserProfileBinding.containerMostLiked: RecyclerTextBinding2 get() = toolbarInclude

// Full-screen feed overlay
val VideoFeedBinding3.feedOverlay: View get() = root
val VideoFeedBinding3.feedToolbar: ToolbarBinding2 get() = toolbarSlot
val VideoFeedBinding3.rvFeed get() = videoRecycler
val VideoFeedBinding3.swipeRefresh: SwipeRefreshLayout get() = refreshLayout
