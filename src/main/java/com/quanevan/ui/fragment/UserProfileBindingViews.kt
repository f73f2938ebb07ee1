/*
 * Maps the names the profile code reads onto the generated fields of the fragment_user_profile
 * binding, its included toolbar, XP strip, picture and most-liked strip bindings, and the separate
 * feed overlay binding. Each name is a read-only extension property whose getter returns the
 * binding's field on every read. No view is looked up or cached here, so the names work in any
 * order once the binding exists.
 */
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
import app.databinding.LayoutMostLikedCreationsBinding
import app.databinding.LayoutToolbarBinding
import app.databinding.ToolbarProfileBinding
import app.databinding.FragmentUserProfileFeedBinding
import com.google.android.material.appbar.AppBarLayout

// The profile screen, its pages and observers name the views of fragment_user_profile by these names.
val FragmentUserProfileBinding.toolbar: ToolbarProfileBinding get() = bottomBar
val FragmentUserProfileBinding.xpLayout: LinearTextBinding get() = bottomInclude
val FragmentUserProfileBinding.profileContainer: CoordinatorLayout get() = coordinator
val FragmentUserProfileBinding.profileAppBarLayout: AppBarLayout get() = appBar
/**
 * appBarLayout and profileAppBarLayout both return appBar, so code using either name works on the
 * same view.
 */
val FragmentUserProfileBinding.appBarLayout: AppBarLayout get() = appBar

// Profile toolbar: back, the spacer shown in place of back, share, upgrade, and the tier badge
// next to the title.
val ToolbarProfileBinding.ivBack: AppCompatImageView get() = ivNavigationIcon
val ToolbarProfileBinding.ivLogo: View get() = toolbarTitleStartMargin
/**
 * ivSettings returns the share icon, so anything set through this name lands on share.
 */
val ToolbarProfileBinding.ivSettings: AppCompatImageView get() = ivShare
val ToolbarProfileBinding.tvUpgrade: AppCompatTextView get() = tvUpgradeToPro
val ToolbarProfileBinding.tvSubtitle: AppCompatTextView get() = tvTierLevel

// XP strip
val LinearTextBinding.tvXp: AppCompatTextView get() = textView
val LinearTextBinding.llXpBinding: LinearLayout get() = container

val ProfilePicBinding.tvProfileCharName: AppCompatTextView get() = tvInitial

// Most liked creations strip
val LayoutMostLikedCreationsBinding.rvMostLiked: RecyclerView get() = recyclerView
val LayoutMostLikedCreationsBinding.tvMostLikedTitle: AppCompatTextView get() = titleText
/**
 * The most-liked strip's binding is stored under toolbarInclude; rvMostLiked and tvMostLikedTitle
 * are reached through this name.
 */
val FragmentUserProfileBinding.containerMostLiked: LayoutMostLikedCreationsBinding get() = toolbarInclude

// Full-screen feed overlay
val FragmentUserProfileFeedBinding.feedOverlay: View get() = root
val FragmentUserProfileFeedBinding.feedToolbar: LayoutToolbarBinding get() = toolbarSlot
/**
 * With no declared type, rvFeed has whatever type the binding gives videoRecycler.
 */
val FragmentUserProfileFeedBinding.rvFeed get() = videoRecycler
val FragmentUserProfileFeedBinding.swipeRefresh: SwipeRefreshLayout get() = refreshLayout
