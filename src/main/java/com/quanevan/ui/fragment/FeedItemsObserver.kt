/*
 * Applies a newly loaded feed list to the profile's video recycler and feed adapter, restores a
 * saved scroll position once, then ends the pull-to-refresh spinner and the view model's loading
 * state.
 */
package com.quanevan.ui.fragment

import app.databinding.FragmentUserProfileFeedBinding
import com.quanevan.models.sharepost.SharePostDetails

class FeedItemsObserver(
    private val binding: FragmentUserProfileFeedBinding,
    private val fragment: UserProfileFragment
) : Function1<Any?, Unit> {
    @Override
    override fun invoke(It: Any?) {
        It as ArrayList<SharePostDetails>?
        if (binding.refreshLayout.isRefreshing) {
            // Clears autoplayStarted only when this update arrives during a pull-to-refresh.
            fragment.feedAdapter.autoplayStarted = false
        }
        It?.let {
            binding.videoRecycler.setMediaObjects(It)
            fragment.feedAdapter.replaceItems(It)
            if (fragment.getViewModel().pageIndex != -1) {
                // A pageIndex of -1 means no pending position; it is reset after one scroll so
                // later updates keep the user's place.
                binding.videoRecycler.scrollToPosition(fragment.getViewModel().pageIndex)
                fragment.getViewModel().pageIndex = -1
            }
        }
        // This runs even for a null list, so the spinner and loading flag stop on every emission.
        binding.refreshLayout.setRefreshing(false)
        fragment.getViewModel().setLoading(false)
    }
}
