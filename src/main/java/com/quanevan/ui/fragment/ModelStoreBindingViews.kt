package com.quanevan.ui.fragment

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.BindingBase
import com.quanevan.R
import app.databinding.ContentFeedBinding
import com.google.android.material.button.MaterialButton

/*
 * The model store screen (fragment_model_store) reads its views by their layout names; the shared
 * binding base keeps them under generic names. These map each layout view to its binding field.
 */

/** tv_selected_model */
val ContentFeedBinding.tvSelectedModel: AppCompatTextView get() = replyingToText

/** tvSelectedModelsCount */
val ContentFeedBinding.tvModelStoreTitle: AppCompatTextView get() = postText

/** ll_buttons */
val ContentFeedBinding.llButtons: LinearLayoutCompat get() = contentContainer

/** btn_apply_filter */
val ContentFeedBinding.tvButtonText: MaterialButton get() = actionButton

/** tv_clear_all_filters */
val ContentFeedBinding.tvCancel: AppCompatTextView get() = descriptionText

/** tvSortingOptions */
val ContentFeedBinding.tvCommentItHere: AppCompatTextView get() = emptyStateText

/** ivStoreSearch */
val ContentFeedBinding.usernameText: AppCompatTextView get() = userNameText

/** iv_navigation_icon */
val ContentFeedBinding.ivProfileImage: AppCompatImageView get() = profileImage

/** ivMenu, the toolbar's profile button (avatarImage is the search bar's clear button, ivClearText) */
val ContentFeedBinding.ivMenu: AppCompatImageView get() = root.findViewById<AppCompatImageView>(R.id.ivMenu)!!

/** clToolBar */
val ContentFeedBinding.clToolBar: ConstraintLayout get() = topLayout

/** lltopSearchCommunity */
val ContentFeedBinding.lltopSearchCommunity: ConstraintLayout get() = commentCardLayout

/** llSortingOptions */
val ContentFeedBinding.llSortingOptions: ConstraintLayout get() = headerLayout

/** tvSearch */
val ContentFeedBinding.tvSearch: AppCompatTextView get() = shortDescriptionText

/** rvAllModel */
val ContentFeedBinding.rvAllModel: RecyclerView get() = commentsList

/** rvCommunitySearch */
val ContentFeedBinding.rvCommunitySearch: RecyclerView get() = suggestionsList

/** rvModelFilters */
val ContentFeedBinding.rvModelFilters: RecyclerView get() = commentsRecyclerView

/** srlModels */
val ContentFeedBinding.srlModels: SwipeRefreshLayout get() = refreshLayout

/** the included layout_empty_feed_for_favourites */
val ContentFeedBinding.wrapperEmptyFeed: BindingBase get() = captionBinding

/** the included empty-feed layout of fragment_explore_model_store */
val app.databinding.BaseModelFeedBinding.wrapperEmptyFeed: BindingBase get() = layoutEmptyFeed
