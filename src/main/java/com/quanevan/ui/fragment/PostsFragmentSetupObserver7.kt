package com.quanevan.ui.fragment

internal class PostsFragmentSetupObserver7(val fragment: PostsFragment) : (Boolean) -> Unit {

    override fun invoke(reset: Boolean) {
        // False emissions do nothing.
        if (reset) {
            val exploreManager = fragment.viewModel.exploreManager
            exploreManager.filterAppliedLiveData.k(false)
            exploreManager.filterLoadingLiveData.k(false)
            val recyclerView = fragment.binding.postsRecycler
            val adapter = recyclerView.adapter
            // Skipped only when an attached adapter is empty; with no adapter it still scrolls.
            if (adapter == null || adapter.itemCount != 0) {
                recyclerView.scrollToPosition(0)
            }
        }
    }
}
