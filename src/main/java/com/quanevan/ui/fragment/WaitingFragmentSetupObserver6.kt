/*
 * Fills the waiting adapter's share posts only for the two experiment tags that
 * WaitingFragmentSetupObserver4 skips, so at most one of the two observers writes the posts for a
 * given tag.
 */
package com.quanevan.ui.fragment

import com.quanevan.models.prompt.PromptEntity

private class WaitingFragmentSetupObserver6(private val fragment: WaitingFragment): (List<PromptEntity>) -> Unit {
    override fun invoke(list: List<PromptEntity>) {
        if (fragment.viewModel.experimentTags ==
            "fe:and:ws:30072024-1"
            || fragment.viewModel.experimentTags ==
            "fe:and:ws:30072024-2"
        ) {
            // An empty list is applied too and clears the posts, unlike the other observer.
            fragment.waitingAdapter.run {
                sharePosts.clear()
                sharePosts.addAll(list)
                notifyDataSetChanged()
            }
        }
    }
}
