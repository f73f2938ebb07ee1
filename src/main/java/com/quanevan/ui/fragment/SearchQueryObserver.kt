/*
 * Switches between explore and searched sources as the query turns empty or non-empty, then
 * reloads published models from the start.
 */
package com.quanevan.ui.fragment

import com.quanevan.ui.viewModels.PublishedCustomModelAPISource

internal class SearchQueryObserver(val fragment: PublishedCustomModelsFragment) :
    (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val query = it as String?
        if (fragment.viewModel.apiSource == PublishedCustomModelAPISource.EXPLORE || fragment.viewModel.apiSource == PublishedCustomModelAPISource.SEARCHED) {
            fragment.viewModel.apiSource = if (query.isNullOrEmpty()) {
                PublishedCustomModelAPISource.EXPLORE
            } else {
                PublishedCustomModelAPISource.SEARCHED
            }
        }
        fragment.viewModel.loadPublishedModels(query, isInitialLoad = true)
    }
}
