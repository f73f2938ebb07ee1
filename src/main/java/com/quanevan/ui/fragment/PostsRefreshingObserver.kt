/*
 * Mirrors the refreshing value onto the posts screen's swipe spinner.
 */
package com.quanevan.ui.fragment

internal class PostsRefreshingObserver(val fragment: ExplorePostsFragment) : (Boolean) -> Unit {

    override fun invoke(refreshing: Boolean) {
        fragment.binding.swipeRefresh.isRefreshing = refreshing
    }
}
