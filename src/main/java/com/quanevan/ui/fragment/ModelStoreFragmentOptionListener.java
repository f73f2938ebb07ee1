/*
 * Applies a sort choice from the model store's option sheet. With tag 1 and a non-null option, it
 * writes the option name into the empty-state text, makes the option the view model's sort option,
 * clears the marker and fetches models again.
 */
package com.quanevan.ui.fragment;

import app.databinding.ContentFeedBinding;
import com.quanevan.models.OptionSheetItem;
import com.quanevan.ui.viewModels.ModelStoreFragmentViewModel;

public final class ModelStoreFragmentOptionListener implements BottomSheetOptionsFragment.OnOptionSelectedListener {
  public final ModelStoreFragment fragment;

  public ModelStoreFragmentOptionListener(ModelStoreFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onOptionSelected(OptionSheetItem sheetOption, Integer tag) {
    if (!(tag instanceof Integer)) {
      return;
    } else {
      if (tag.intValue() != 1) {
        return;
      }
    }
    if (sheetOption != null) {
      ModelStoreFragment modelStoreFragment = this.fragment;
      ((ContentFeedBinding) modelStoreFragment.getBinding()).emptyStateText.setText(
        sheetOption.getOptionName()
      );
      ModelStoreFragmentViewModel viewModel = (ModelStoreFragmentViewModel) modelStoreFragment.getViewModel();
      viewModel.selectedSortOption = sheetOption;
      // The marker is cleared before fetchModels(true), so a fetch that reads it starts without
      // the previous value.
      viewModel.marker = null;
      viewModel.fetchModels(true);
    }
  }
}
