/*
 * On a true reset, posts false to the filter-applied and filter-loading LiveData and scrolls the
 * posts list back to the top. A false reset does nothing.
 */
package com.quanevan.ui.fragment

internal class FilterResetObserver(val fragment: ExplorePostsFragment) : (Boolean) -> Unit {

    override fun invoke(reset: Boolean) {
        if (reset) {
            val exploreManager = fragment.viewModel.exploreManager
            exploreManager.filterAppliedLiveData.postValue(false)
            exploreManager.filterLoadingLiveData.postValue(false)
            val recyclerView = fragment.binding.postsRecycler
            val adapter = recyclerView.adapter
            // The scroll is skipped only when an attached adapter has zero items. With no adapter
            // set, it still scrolls.
            if (adapter == null || adapter.itemCount != 0) {
                recyclerView.scrollToPosition(0)
            }
        }
    }
}
