/*
 * Handles the result of removing a prompt, given as a pair of outcome and adapter position. On
 * success, the item at that position is removed from the adapter and reported as a single removal.
 */
package com.quanevan.ui.fragment

import kotlin.Pair

internal class PromptRemovalObserver(private val fragment: MyCreationsFragment) :
    (Pair<Boolean?, Int?>?) -> Unit {
    override fun invoke(releaseStatus: Pair<Boolean?, Int?>?) {
        // A null pair or a null outcome does nothing.
        releaseStatus?.let {
            // handle the delete prompt flow [failed,succeeded]
            it.first?.let { released ->
                if (!released) {
                    if (fragment.myCreationsAdapter.prompts.size > 0 && fragment.myCreationsAdapter.prompts.size > it.second!!) {
                        fragment.viewModel
                    }
                } else {
                    // The bounds check guards removeAt. For example, position 3 in a list of 3
                    // prompts is skipped.
                    if (fragment.myCreationsAdapter.prompts.size > 0 && fragment.myCreationsAdapter.prompts.size > it.second!!) {
                        fragment.myCreationsAdapter.prompts.removeAt(it.second!!)
                        fragment.myCreationsAdapter.notifyItemRemoved(it.second!!)
                    }
                }
            }
        }
    }
}
