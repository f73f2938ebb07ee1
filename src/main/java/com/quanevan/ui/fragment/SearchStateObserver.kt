/*
 * Reacts to a search toggle and query pair. Turning search on shows the spacer, applies the query
 * as a hashtag and starts a search. Turning it off hides the spacer and sets sourceType to "data".
 */
package com.quanevan.ui.fragment

import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import kotlin.Pair

internal class SearchStateObserver(private val fragment: MyCreationsFragment) :
    (Pair<Boolean?, String?>?) -> Unit {
    override fun invoke(state: Pair<Boolean?, String?>?) {
        state?.let {
            // A null query becomes an empty string, and a null flag leaves everything unchanged.
            val query = it.second ?: ""
            it.first?.let { searchState ->
                if (searchState) {
                    fragment.binding?.spaceViewForSearch?.showView()
                    fragment.applyHashtagQuery(query)
                    fragment.viewModel.searchCreations(query)
                } else {
                    fragment.binding?.spaceViewForSearch?.hideView()
                    fragment.viewModel.sourceType = "data"
                }
            }

        }
    }
}
