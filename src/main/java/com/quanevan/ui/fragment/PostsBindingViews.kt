package com.quanevan.ui.fragment

import android.view.View
import app.databinding.CreationsListBinding
import app.databinding.FragmentPostsBinding
import app.databinding.MaterialButtonBinding

// The views of fragment_posts (FragmentPostsBindingImpl) under the names the explore posts screen and its
// observers read. The binding classes keep their own field names; each name here hands back the
// field the binding fills from the view meant.

val FragmentPostsBinding.creationsRecycler get() = rvCreations
val FragmentPostsBinding.postsRecycler get() = rvCreations
val FragmentPostsBinding.feedTypeRecycler get() = rvFeedFilters
val FragmentPostsBinding.refreshLayout get() = srlCreations
val FragmentPostsBinding.swipeRefresh get() = srlCreations
val FragmentPostsBinding.creationsList get() = searchResultsBinding
val FragmentPostsBinding.layoutSearchResults get() = searchResultsBinding
val FragmentPostsBinding.emptyState get() = emptyFeedBinding
val FragmentPostsBinding.wrapperEmptyFeed get() = emptyFeedBinding
val FragmentPostsBinding.wrapperEmptyFeedForFilter get() = emptyFeedForFilterBinding

/** The inline loading label and icon the feed hides on pull-to-refresh; fragment_posts has neither. */
val FragmentPostsBinding.loadingText: View? get() = null
val FragmentPostsBinding.loadingIcon: View? get() = null

// layout_search_results (CreationsListBinding)
val CreationsListBinding.srlSearchFeed get() = refreshLayout
val CreationsListBinding.rvSearchFeed get() = recyclerView
val CreationsListBinding.groupSearch get() = emptyGroup
val CreationsListBinding.emptyStateView get() = emptyGroup
val CreationsListBinding.tvSearchMostLiked get() = titleLabel
val CreationsListBinding.tvSearchRecent get() = subtitleLabel

// layout_empty_feed (EmptyFeedBinding): "see top users"
val MaterialButtonBinding.emptyStateAction get() = button

// layout_empty_feed on the social feed: its button retries the feed
val MaterialButtonBinding.btnRetry get() = button
