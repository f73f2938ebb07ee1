/*
 * Mirrors each emitted refresh flag onto the swipe-refresh spinner; the value must not be null.
 */
package com.quanevan.ui.fragment

internal class SwipeRefreshObserver(private val fragment: MyCreationsFragment) :
    (Boolean?) -> Unit {
    override fun invoke(it: Boolean?) {
        fragment.binding?.swipeRefresh?.isRefreshing = it!!
    }
}
