/*
 * Refreshes the explore feed on new results. It stops the pull-to-refresh spinner, fills the posts
 * adapter from the selected feed type's list, then shows at most one of two empty states: one for
 * an empty feed and one for a filter with no hits.
 */
package com.quanevan.ui.fragment

import android.view.View
import com.quanevan.models.feed.ExploreFeedResult
import com.quanevan.utils.FeedType
import com.quanevan.utils.hideView
import com.quanevan.utils.showView

internal class FeedResultsObserver(val fragment: ExplorePostsFragment) : (HashMap<FeedType, ExploreFeedResult>?) -> Unit {

    override fun invoke(exploreFeedDetails: HashMap<FeedType, ExploreFeedResult>?) {
        fragment.binding.swipeRefresh.isRefreshing = false
        val feedType = fragment.viewModel.exploreManager.feedTypesLiveData.value?.firstOrNull { it.selected }
        // With no selected type the lookup uses a null key. A null or empty list leaves the
        // adapter's current items in place.
        val posts = exploreFeedDetails?.get(feedType?.type)?.result
        if (!posts.isNullOrEmpty()) {
            fragment.creationsAdapter.updateItems(posts)
        }

        // Show the empty state that fits the selected feed and the active filter
        val selectedFeedType = fragment.viewModel.exploreManager.feedTypesLiveData.value?.firstOrNull { it.selected }
        // The empty-state check reads the map held by feedResultsLiveData, not the emitted
        // argument.
        val selectedPosts = fragment.viewModel.exploreManager.feedResultsLiveData.value?.get(selectedFeedType?.type)?.result
        val hiddenView: View
        when (selectedFeedType?.type) {
            FeedType.FOLLOWING -> {
                // On the following tab, with 0 posts and filterOptions null the plain empty state
                // shows. With posts, both states hide. With a filter set and 0 posts, the filter
                // state shows.
                if (!selectedPosts.isNullOrEmpty() || fragment.viewModel.exploreManager.filterOptions == null) {
                    if (selectedPosts.isNullOrEmpty()) {
                        fragment.binding.wrapperEmptyFeed.root.showView()
                        hiddenView = fragment.binding.wrapperEmptyFeedForFilter.root
                    } else {
                        fragment.binding.wrapperEmptyFeedForFilter.root.hideView()
                        hiddenView = fragment.binding.wrapperEmptyFeed.root
                    }
                } else {
                    fragment.binding.wrapperEmptyFeedForFilter.root.showView()
                    hiddenView = fragment.binding.wrapperEmptyFeed.root
                }
            }
            else -> {
                // Other tabs, including a null selected type, never show the plain empty state.
                if (!selectedPosts.isNullOrEmpty() || fragment.viewModel.exploreManager.filterOptions == null) {
                    fragment.binding.wrapperEmptyFeedForFilter.root.hideView()
                } else {
                    fragment.binding.wrapperEmptyFeedForFilter.root.showView()
                }
                hiddenView = fragment.binding.wrapperEmptyFeed.root
            }
        }
        // Every branch assigns exactly one view to hiddenView, and it is hidden here.
        hiddenView.hideView()
    }
}
