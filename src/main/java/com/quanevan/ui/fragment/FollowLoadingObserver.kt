/*
 * Mirrors the loading flag onto the follow list's swipe-refresh spinner.
 */
package com.quanevan.ui.fragment

class FollowLoadingObserver(private val fragment: FollowFragment) : Function1<Boolean, Unit> {

    override fun invoke(isLoading: Boolean) {
        fragment.binding.swipeRefresh.isRefreshing = isLoading
    }
}
