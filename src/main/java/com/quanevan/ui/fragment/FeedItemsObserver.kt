package com.quanevan.ui.fragment

import app.databinding.VideoFeedBinding3

class FeedItemsObserver(
    private val binding: VideoFeedBinding3,
    private val fragment: UserProfileFragment
) : Function1<Any?, Unit> {
    @Override
    override fun invoke(It: Any?) {
        It as ArrayList<*>?
        if (binding.refreshLayout.j) {
            fragment.feedAdapter.autoplayStarted = false
        }
        It?.let {
            binding.videoRecycler.setMediaObjects(It)
            fragment.feedAdapter.replaceItems(It)
            // -1 means no pending scroll; resetting it afterwards makes the restore happen once.
            if (fragment.getViewModel().scrollPosition != -1) {
                binding.videoRecycler.scrollToPosition(fragment.getViewModel().scrollPosition)
                fragment.getViewModel().scrollPosition = -1
            }
        }
        // Refresh and loading states clear even when the list is null.
        binding.refreshLayout.setRefreshing(false)
        fragment.getViewModel().setLoading(false)
    }
}
