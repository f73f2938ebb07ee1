/*
 * Copies the refreshing flag onto the swipe layout, which is enabled and spinning only while
 * refreshing.
 */
package com.quanevan.ui.fragment

class ExploreModelStoreRefreshObserver(private val fragment: ExploreModelStoreFragment) :
    (Boolean) -> Unit {

    override fun invoke(isRefreshing: Boolean) {
        fragment.binding.srlModels.apply {
            isEnabled = isRefreshing
            setRefreshing(isRefreshing)
        }
    }
}
