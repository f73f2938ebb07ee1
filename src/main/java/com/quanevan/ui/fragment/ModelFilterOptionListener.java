/*
 * Reacts to a choice in the model filter's option sheet. For tag 1 with a non-null option it shows
 * the option's name in the sorting label, stores the option on the view model and asks for a fresh
 * model fetch.
 */
package com.quanevan.ui.fragment;

import com.quanevan.models.OptionSheetItem;
import com.quanevan.ui.viewModels.ModelFilterViewModel;

import app.databinding.ModelListBindingBase;

public final class ModelFilterOptionListener implements BottomSheetOptionsFragment.OnOptionSelectedListener {
  public final ModelFilterFragment fragment;

  public ModelFilterOptionListener(ModelFilterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onOptionSelected(OptionSheetItem sheetOption, Integer tag) {
    // A null tag fails instanceof, so it is ignored along with every tag other than 1.
    if (tag instanceof Integer) {
      if (tag.intValue() == 1) {
        if (sheetOption != null) {
          ModelFilterFragment modelFilterFragment = this.fragment;
          ((ModelListBindingBase) modelFilterFragment.getBinding()).tvSortingOptions.setText(
            sheetOption.getOptionName()
          );
          ModelFilterViewModel viewModel = (ModelFilterViewModel) modelFilterFragment.getViewModel();
          // Because the option is stored first, any read of selectedOption during
          // fetchModels(true) already sees the new choice.
          viewModel.selectedOption = sheetOption;
          viewModel.fetchModels(true);
        }
      }
    }
  }
}
