/*
 * Reacts to the favourited-models list by refreshing the model UI and adapters and by toggling the
 * favourites empty state.
 */
package com.quanevan.ui.fragment

import com.quanevan.utils.PollingProgress
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import java.util.ArrayList

internal class FavoriteModelsEmptyObserver(private val fragment: GenerateFragment) : (Any?) -> Unit {
    override fun invoke(favoritedModels: Any?) {
        favoritedModels as ArrayList<*>?

        if (fragment.viewModel.packageManager.pollingProgress.value == PollingProgress.NO_POLLING) {
            fragment.updateModelsUI()
            if (!fragment.viewModel.packageManager.isLoading) {
                fragment.updateModelAdapters()
            }
        }

        // Show the empty state only for a loaded, empty favourites list
        if (fragment.viewModel.modelStoreManager.selectedCategory == "favorited" &&
            favoritedModels != null && favoritedModels.isEmpty() &&
            fragment.binding.wrapperModelSelection.modelStoreContent.styleAdapter.isShown
        ) {
            // The selection adapter is emptied before the empty view shows, so no stale models sit
            // behind it; a null list falls to the else branch and hides the view.
            fragment.modelSelectionAdapter.replaceModels(ArrayList())
            fragment.binding.wrapperModelSelection.modelStoreContent.layoutFavoriteEmpty.root.showView()
        } else {
            fragment.binding.wrapperModelSelection.modelStoreContent.layoutFavoriteEmpty.root.hideView()
        }
    }
}
