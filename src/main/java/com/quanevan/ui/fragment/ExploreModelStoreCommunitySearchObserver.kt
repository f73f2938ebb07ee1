/*
 * Renders community search results. Outside the explore screen it calls setContentVisible(true).
 * On the explore screen it hides the main list, the filters and the sorting row, and shows only
 * the search list. A non-empty result sets the selected model id and the users map, replaces
 * promptModels with the new list and hides the empty-feed view. An empty result clears the list
 * and shows the empty-feed view. Null results change nothing.
 */
package com.quanevan.ui.fragment

import com.quanevan.models.PromptModelEntity as Models
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.hideView
import com.quanevan.utils.showView

class ExploreModelStoreCommunitySearchObserver(private val fragment: ExploreModelStoreFragment) :
    (ArrayList<Models>?) -> Unit {

    override fun invoke(models: ArrayList<Models>?) {
        models?.let {
            if (fragment.viewModel.sourceScreen != SourceScreen.EXPLORE_SCREEN) {
                fragment.setContentVisible(true)
            } else {
                fragment.binding.rvAllModel.hideView()
                fragment.binding.rvModelFilters.hideView()
                fragment.binding.rvCommunitySearch.showView()
                fragment.binding.llSortingOptions.hideView()
            }
            if (it.isNotEmpty()) {
                fragment.binding.wrapperEmptyFeed.root.hideView()
                fragment.communitySearchAdapter.apply {
                    selectedModelId = fragment.viewModel.contextModelId
                    usersById = fragment.viewModel.modelsManager.usersById
                    promptModels.clear()
                    promptModels.addAll(it)
                    notifyDataSetChanged()
                }


            } else {
                fragment.binding.wrapperEmptyFeed.root.showView()
                fragment.communitySearchAdapter.apply {
                    promptModels.clear()
                    notifyDataSetChanged()
                }
            }
        }
    }
}
