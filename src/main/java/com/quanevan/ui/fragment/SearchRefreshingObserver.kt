/*
 * Mirrors the refreshing flag onto the search feed's swipe-refresh spinner.
 */
package com.quanevan.ui.fragment

internal class SearchRefreshingObserver(val fragment: ExplorePostsFragment) : (Boolean) -> Unit {

    override fun invoke(refreshing: Boolean) {
        fragment.binding.layoutSearchResults.srlSearchFeed.isRefreshing = refreshing
    }
}
