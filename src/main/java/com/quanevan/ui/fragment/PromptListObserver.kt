/*
 * Drives the creations screen from the prompt list. An empty list shows one of three placeholders.
 * Otherwise the list is shown, the first entry is checked for a failed or timed-out status, and
 * under the RECENT filter the adapter is refilled with displayable prompts. Both paths then clear
 * isLoading and, while the view model is busy, click the filter button.
 */
package com.quanevan.ui.fragment

import com.quanevan.R
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.utils.BookMarkFilter
import com.quanevan.utils.hideView
import com.quanevan.utils.showView

internal class PromptListObserver(private val fragment: MyCreationsFragment) :
    (List<PromptEntity>?) -> Unit {
    override fun invoke(list: List<PromptEntity>?) {
        // A null list is not treated as empty. It takes the else branch, which shows the list view
        // but skips the adapter update.
        if (list != null && list.isEmpty()) {
            // A search with no matches shows the search group and the no-results state. Otherwise,
            // the saved filter has its own empty view, and any other filter shows the no-creations
            // group with the generate-now text.
            if (fragment.viewModel.sourceType == "search") {
                if (fragment.parentFragment != null && fragment.parentFragment is MyLibraryFragment) {
                }
                fragment.binding?.groupSearch?.showView()
                fragment.binding?.rvMyCreations?.hideView()
                fragment.binding?.groupNoCreationsYet?.hideView()
                fragment.binding?.tvGenerateNow?.hideView()
                fragment.binding?.groupNoCreationsInCollectionYet?.hideView()
                fragment.binding?.ivEmptyFeed?.hideView()
                fragment.showNoSearchResults()
            } else {
                if (fragment.viewModel.filter == BookMarkFilter.SAVED_CREATIONS) {
                    fragment.showSavedCreations()
                } else {
                    fragment.binding?.swipeRefresh?.isEnabled = true
                    fragment.binding?.rvMyCreations?.hideView()
                    fragment.binding?.groupNoCreationsYet?.showView()
                    fragment.binding?.ivEmptyFeed?.hideView()
                    fragment.binding?.tvGenerateNow?.showView()
                    fragment.binding?.groupSearch?.hideView()
                    fragment.binding?.groupNoCreationsInCollectionYet?.hideView()
                }
            }

        } else {
            // Swipe refresh is re-enabled whenever the list is non-empty or null.
            fragment.binding?.swipeRefresh?.isEnabled = true
            if (fragment.viewModel.sourceType == "search") {
                if (fragment.parentFragment != null && fragment.parentFragment is MyLibraryFragment) {
                }
                fragment.showNoSearchResults()
            }
            fragment.binding?.groupSearch?.hideView()
            fragment.binding?.rvMyCreations?.showView()
            fragment.binding?.groupNoCreationsYet?.hideView()
            fragment.binding?.ivEmptyFeed?.hideView()
            fragment.binding?.groupNoCreationsInCollectionYet?.hideView()

            list?.let { prompts ->

                val lastCreationsData = prompts.first() as PromptEntity
                // searchText holds the id of the first entry last seen, so the failure or timeout
                // toast appears once per new first prompt rather than on every emission.
                if (fragment.viewModel.searchText != lastCreationsData.promptId) {
                    fragment.viewModel.searchText = lastCreationsData.promptId ?: ""

                    if (lastCreationsData.status == PromptEntity.PromptStatus.FAILED)
                        fragment.showToast(fragment.getString(R.string.last_prompt_failed_status_message))
                    else if (lastCreationsData.status == PromptEntity.PromptStatus.TIMEOUT)
                        fragment.showToast(fragment.getString(R.string.last_prompt_timeout_status_message))

                }

                // Only COMPLETED, IN_PROGRESS and REFUNDED prompts are kept. For example, five
                // prompts with one FAILED and one TIMEOUT leave three.
                val finalPrompts = ArrayList(prompts.filter {
                    it.status == PromptEntity.PromptStatus.COMPLETED ||
                            it.status == PromptEntity.PromptStatus.IN_PROGRESS ||
                            it.status == PromptEntity.PromptStatus.REFUNDED
                })
                // Under any other filter, the adapter keeps its current contents here.
                if (fragment.viewModel.filter == BookMarkFilter.RECENT) {
                    fragment.myCreationsAdapter.apply {

                        this.prompts.clear()
                        this.prompts.addAll(finalPrompts)
                        notifyDataSetChanged()
                    }
                }

            }
        }

        // isLoading is cleared on every emission, whatever branch ran.
        fragment.viewModel.isLoading.value = false

        // The click is performed programmatically, so the filter button's own listener runs.
        if (fragment.viewModel.isBusy)
            fragment.binding?.filterButton?.performClick()

    }
}
