/*
 * Fills the waiting adapter's share posts from a nullable prompt list, unless the experiment tag
 * is one of the two values that WaitingFragmentSetupObserver6 handles instead.
 */
package com.quanevan.ui.fragment

import com.quanevan.models.prompt.PromptEntity

private class WaitingFragmentSetupObserver4(private val fragment: WaitingFragment): (ArrayList<PromptEntity>?) -> Unit {
    override fun invoke(list: ArrayList<PromptEntity>?) {
        // Experiment groups 1 and 2 fill the adapter from another source
        if (fragment.isActivityAttached() && !list.isNullOrEmpty() && (fragment.viewModel.experimentTags !=
                    "fe:and:ws:30072024-1")
            && fragment.viewModel.experimentTags !=
            "fe:and:ws:30072024-2"
        ) {
            // A null or empty list leaves the current posts in place; a non-empty one replaces
            // them wholesale.
            fragment.waitingAdapter.run {
                sharePosts.clear()
                sharePosts.addAll(list)
                notifyDataSetChanged()
            }
        }
    }
}
