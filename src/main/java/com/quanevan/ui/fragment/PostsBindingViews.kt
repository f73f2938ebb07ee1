package com.quanevan.ui.fragment

import android.view.View
import app.databinding.CreationsListBinding
import app.databinding.FeedBindingBase2
import app.databinding.MaterialButtonBinding

// The views of fragment_posts (FragmentPostsBindingImpl) under the names the explore posts screen and its
// observers read. The binding classes keep their own field names; each name here hands back the
// field the binding fills from the view meant.

val FeedBindingBase2.creationsRecycler get() = rvCreations
val FeedBindingBase2.postsRecycler get() = rvCreations
val FeedBindingBase2.feedTypeRecycler get() = rvFeedFilters
val FeedBindingBase2.refreshLayout get() = srlCreations
val FeedBindingBase2.swipeRefresh get() = srlCreations
val FeedBindingBase2.creationsList get() = searchResultsBinding
val FeedBindingBase2.layoutSearchResults get() = searchResultsBinding
val FeedBindingBase2.emptyState get() = emptyFeedBinding
val FeedBindingBase2.wrapperEmptyFeed get() = emptyFeedBinding
val FeedBindingBase2.wrapperEmptyFeedForFilter get() = emptyFeedForFilterBinding

/** The inline loading label and icon the feed hides on pull-to-refresh; fragment_posts has neither. */
val FeedBindingBase2.loadingText: View? get() = null
val FeedBindingBase2.loadingIcon: View? get() = null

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
