/*
 * Applies a model feed result to the store adapter, always stopping the pull-to-refresh spinner
 * first. A null or empty result clears the adapter's models and shows the empty-feed view.
 * Otherwise it hides that view and gives the adapter the users map and the models.
 */
package com.quanevan.ui.fragment

import com.quanevan.models.PromptModelEntity as Models
import com.quanevan.utils.hideView
import com.quanevan.utils.showView

class ExploreModelStoreFeedObserver(private val fragment: ExploreModelStoreFragment) :
    (ArrayList<Models>?) -> Unit {

    override fun invoke(models: ArrayList<Models>?) {
        fragment.binding.srlModels.isRefreshing = false
        if (models == null || models.isEmpty()) {
            fragment.storeAdapter.apply {
                this.models.clear()
                notifyDataSetChanged()
            }
            fragment.binding.wrapperEmptyFeed.root.showView()
        } else {
            fragment.binding.wrapperEmptyFeed.root.hideView()
            fragment.storeAdapter.usersById = fragment.viewModel.modelsManager.usersById
            fragment.storeAdapter.setItems(models)
        }
    }
}
