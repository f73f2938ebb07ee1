/*
 * Reacts to a choice in the model store's sorting sheet by showing the chosen option's name and
 * storing it in the ViewModel. It then reloads the model list for the new sort order.
 */
package com.quanevan.ui.fragment;

import com.quanevan.models.OptionSheetItem;
import com.quanevan.ui.viewModels.ModelStoreFragmentViewModel;

public final class ModelStoreOptionListener implements BottomSheetOptionsFragment.OnOptionSelectedListener {
    public final ExploreModelStoreFragment fragment;

    public ModelStoreOptionListener(ExploreModelStoreFragment exploreModelStoreFragment) {
        this.fragment = exploreModelStoreFragment;
    }

    @Override
    public final void onOptionSelected(OptionSheetItem optionSheetItem, Integer selection) {
        // Only selection 1 with a non-null item counts; a null selection fails the instanceof
        // test, and any other value is ignored.
        if ((selection instanceof Integer) && selection.intValue() == 1 && optionSheetItem != null) {
            ExploreModelStoreFragment exploreModelStoreFragment = this.fragment;
            ExploreModelStoreFragment.getBinding(exploreModelStoreFragment).tvSortingOptions.setText(optionSheetItem.getOptionName());
            ModelStoreFragmentViewModel modelStoreFragmentViewModel = (ModelStoreFragmentViewModel) exploreModelStoreFragment.getViewModel();
            modelStoreFragmentViewModel.selectedSortOption = optionSheetItem;
            // The marker is reset to null before fetchModels(true), so the new fetch does not
            // reuse the value left by the previous sort order.
            modelStoreFragmentViewModel.marker = null;
            modelStoreFragmentViewModel.fetchModels(true);
        }
    }
}
