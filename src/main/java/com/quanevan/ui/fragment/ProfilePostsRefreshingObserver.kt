/*
 * Mirrors the observed boolean onto the swipe-refresh spinner of the posts page.
 */
package com.quanevan.ui.fragment

class ProfilePostsRefreshingObserver(private val fragment: ProfilePostsFragment) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        fragment.binding.swipeRefreshLayout.isRefreshing = it as Boolean
    }
}
