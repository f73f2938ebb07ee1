/*
 * Switches the explore screen between its header and its search results. A null result restores
 * the header and the plain feed. Otherwise the header is hidden, and either the empty-search group
 * or the result feed is shown, with the list pushed to the search adapter. Each call stops the
 * refresh spinner and posts false to the view model's searching flag.
 */
package com.quanevan.ui.fragment

import android.view.View
import com.quanevan.models.sharepost.SharePostDetails
import com.quanevan.utils.hideView
import com.quanevan.utils.showView

internal class SearchResultsObserver(val fragment: ExplorePostsFragment) : (Pair<Boolean, List<SharePostDetails>?>?) -> Unit {

    override fun invoke(result: Pair<Boolean, List<SharePostDetails>?>?) {
        fragment.binding.layoutSearchResults.srlSearchFeed.isRefreshing = false
        if (result == null) {
            fragment.binding.layoutSearchResults.groupSearch.hideView()
            fragment.binding.layoutSearchResults.srlSearchFeed.showView()
            fragment.binding.layoutSearchResults.tvSearchRecent.hideView()
            fragment.binding.layoutSearchResults.tvSearchMostLiked.hideView()
            fragment.binding.groupHeader.showView()
        } else {
            fragment.binding.groupHeader.hideView()
            // Show the empty-search group when the search finished without results
            val shownView: View
            // The first value marks a finished search. For example, (true, empty) shows the empty
            // group, while (false, empty) keeps the feed.
            if (result.first && result.second.isNullOrEmpty()) {
                fragment.binding.layoutSearchResults.srlSearchFeed.hideView()
                shownView = fragment.binding.layoutSearchResults.groupSearch
            } else {
                fragment.binding.layoutSearchResults.groupSearch.hideView()
                shownView = fragment.binding.layoutSearchResults.srlSearchFeed
            }
            shownView.showView()
            // The headings are shown and the adapter updated whenever a list is present, even an
            // empty one.
            if (result.second != null) {
                fragment.binding.layoutSearchResults.tvSearchRecent.showView()
                fragment.binding.layoutSearchResults.tvSearchMostLiked.showView()
                val adapter = fragment.searchPostAdapter
                adapter.updateItems(result.second!!)
            }
        }
        // postValue applies the change on the main thread later, not at once.
        fragment.viewModel.searching.postValue(false)
    }
}
