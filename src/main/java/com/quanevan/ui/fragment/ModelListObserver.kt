/*
 * Observes the published-models list and switches the fragment between the model list and one of
 * three empty states. For a non-empty list it asks the view model's models manager to fetch any
 * models missing from its cache, shows the recycler, gives the adapter the current creators and
 * user, and enables pull-to-refresh. For a null or empty list it disables refresh and picks an
 * empty-state message.
 */
package com.quanevan.ui.fragment

import com.quanevan.R
import com.quanevan.models.PromptModelEntity
import com.quanevan.ui.viewModels.PublishedCustomModelAPISource
import com.quanevan.utils.ErrorStates
import com.quanevan.utils.disableView
import com.quanevan.utils.enableView
import com.quanevan.utils.hideView
import com.quanevan.utils.showView

internal class ModelListObserver(private val fragment: PublishedCustomModelsFragment) :
    (Any?) -> Unit {
    override fun invoke(it: Any?) {
        // The cast accepts null, so a null emission takes the empty-state branch just like an
        // empty list.
        @Suppress("UNCHECKED_CAST")
        val list = it as ArrayList<PromptModelEntity>?
        if (!list.isNullOrEmpty()) {
            val vm = fragment.viewModel
            // Fetch the models that are not cached yet
            val modelsById = vm.modelsManager.modelsById
            // A set, so an id shared by several entities is requested only once; e.g. entities
            // keyed 5, 7 and 5 with 7 already cached leave {5}.
            val missingIds = HashSet<Any>()
            for (entity in list) {
                // A custom model id takes precedence; the plain model id is used only when the
                // custom id is null.
                val id = entity.customModelId ?: entity.modelId
                if (!modelsById.containsKey(id)) {
                    missingIds.add(id)
                }
            }
            // Skips calling fetchModels when every id is already cached.
            if (missingIds.isNotEmpty()) {
                vm.modelsManager.fetchModels(missingIds)
            }
            fragment.binding.recyclerList.showView()
            fragment.binding.scrollView.hideView()
            fragment.binding.rootErrorSearch.hideView()
            // The creator map and user are assigned before setItems so they are in place when the
            // new items reach the adapter.
            fragment.storeAdapter.usersById = fragment.viewModel.creatorsLiveData.value
            fragment.storeAdapter.creator = fragment.viewModel.userLiveData.value
            fragment.storeAdapter.setItems(list)
            fragment.binding.refreshLayout.enableView()
        } else {
            fragment.binding.refreshLayout.disableView()
            // The order matters: a user-profile source wins even when search text exists;
            // otherwise empty search text means the explore tab has no models, and any text means
            // the search found nothing.
            val state = when {
                fragment.viewModel.apiSource == PublishedCustomModelAPISource.USER_PROFILE -> {
                    ErrorStates.USER_HAS_NOT_PUBLISHED_MODELS
                }
                fragment.viewModel.exploreManager.searchTextLiveData.value.isNullOrEmpty() -> {
                    ErrorStates.EMPTY_LIST_OF_MODELS_ON_EXPLORE
                }
                else -> {
                    ErrorStates.SEARCHED_RESULTS_NOT_FOUND
                }
            }
            when (state) {
                ErrorStates.USER_HAS_NOT_PUBLISHED_MODELS -> {
                    fragment.binding.scrollView.showView()
                    fragment.binding.rootErrorSearch.hideView()
                    fragment.binding.recyclerList.hideView()
                    fragment.binding.statusText.text =
                        "Looks like ${fragment.viewModel.userLiveData.value?.username} hasn't published any models as yet."
                }
                // Search misses use their own error view instead of the status text.
                ErrorStates.SEARCHED_RESULTS_NOT_FOUND -> {
                    fragment.binding.scrollView.hideView()
                    fragment.binding.rootErrorSearch.showView()
                    fragment.binding.recyclerList.hideView()
                }
                else -> {
                    // Reached only for the empty explore tab, the one remaining state.
                    fragment.binding.scrollView.showView()
                    fragment.binding.rootErrorSearch.hideView()
                    fragment.binding.recyclerList.hideView()
                    fragment.binding.statusText.text =
                        fragment.getString(R.string.no_models_for_explore_tab)
                }
            }
        }
    }
}
