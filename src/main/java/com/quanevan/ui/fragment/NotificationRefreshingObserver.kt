/*
 * Mirrors the refreshing value onto the swipe layout's spinner.
 */
package com.quanevan.ui.fragment

internal class NotificationRefreshingObserver(
    private val fragment: NotificationListFragment
) : (Boolean) -> Unit {
    override fun invoke(refreshing: Boolean) {
        fragment.binding.swipeRefreshLayout.isRefreshing = refreshing
    }
}
