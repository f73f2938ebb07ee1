/*
 * Switches the explore posts screen between search results and the feed as the query changes. Each
 * switch sends a FILTER_OPTION fragment result that says whether the filter should be hidden.
 */
package com.quanevan.ui.fragment

import android.os.Bundle
import com.quanevan.utils.hideView
import com.quanevan.utils.showView

internal class PostsSearchQueryObserver(val fragment: ExplorePostsFragment) : (String?) -> Unit {

    override fun invoke(query: String?) {
        if (!query.isNullOrEmpty()) {
            // Hide the filter while search results are shown
            val advancedBundle = Bundle()
            advancedBundle.putBoolean("extras_hide_filter", true)
            fragment.parentFragmentManager.setFragmentResult("FILTER_OPTION", advancedBundle)
            fragment.binding.layoutSearchResults.root.showView()
            fragment.binding.layoutSearchResults.tvSearchRecent.showView()
            fragment.binding.layoutSearchResults.tvSearchMostLiked.showView()
            fragment.binding.groupHeader.hideView()
            val viewModel = fragment.viewModel
            // The query is stored after the search starts, so repeating the same query does not
            // search a second time.
            if (viewModel.searchQuery != query) {
                viewModel.searching.postValue(true)
                val exploreManager = viewModel.exploreManager
                // Each new search starts sorted by likes.
                exploreManager.sortKey = "likes"
                viewModel.exploreManager.searchFeedsWithSearchQuery()
                viewModel.searchQuery = query
            }
        } else {
            // Resetting the stored query to empty makes the next non-empty query count as new, so
            // it searches.
            fragment.viewModel.searchQuery = ""
            fragment.binding.layoutSearchResults.root.hideView()
            val advancedBundle = Bundle()
            advancedBundle.putBoolean("extras_hide_filter", false)
            fragment.parentFragmentManager.setFragmentResult("FILTER_OPTION", advancedBundle)
        }
    }
}
