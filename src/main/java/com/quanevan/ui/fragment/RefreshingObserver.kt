/*
 * Mirrors the emitted refreshing flag onto the swipe-refresh indicator; a null value makes the
 * cast throw.
 */
package com.quanevan.ui.fragment

internal class RefreshingObserver(private val fragment: PublishedCustomModelsFragment) :
    (Any?) -> Unit {
    override fun invoke(it: Any?) {
        fragment.binding.refreshLayout.isRefreshing = it as Boolean
    }
}
