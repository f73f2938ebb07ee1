/*
 * Fills the prompt list only while the SAVED_CREATIONS filter is active; under other filters the
 * data is ignored. A null or empty list shows the empty state. Otherwise the adapter's contents
 * are replaced.
 */
package com.quanevan.ui.fragment

import com.quanevan.models.prompt.PromptEntity
import com.quanevan.utils.BookMarkFilter
import com.quanevan.utils.hideView
import com.quanevan.utils.showView

/**
 * Observer for prompt data results.
 * Updates the UI based on whether the list is empty.
 */
private class MyCreationsFragmentSetupObservers9(
    private val fragment: MyCreationsFragment
) : (ArrayList<PromptEntity>?) -> Unit {

    override fun invoke(collection: ArrayList<PromptEntity>?) {
        if (fragment.viewModel.filter == BookMarkFilter.SAVED_CREATIONS) {
            if (collection.isNullOrEmpty()) {
                fragment.showEmptyState()
            } else {
                fragment.hideEmptyState()
                val rvPrompts = fragment.binding.rvSecondary
                rvPrompts.showView()
                val groupEmpty = fragment.binding.groupEmpty
                groupEmpty.hideView()
                val filterButton = fragment.binding.ivFilter
                filterButton.hideView()
                fragment.binding.swipeRefresh.isEnabled = true
                // Clearing before addAll replaces the list. Without it, each emission would append
                // and duplicate the prompts.
                fragment.myCreationsAdapter.prompts.clear()
                fragment.myCreationsAdapter.prompts.addAll(collection)
                fragment.myCreationsAdapter.notifyDataSetChanged()
            }
            // The app bar collapses for both empty and filled results.
            fragment.binding.appBar.setExpanded(false)
        }

    }
}
