/*
 * Handles the options sheet on the model store detail screen. It acts only on the option named
 * exactly "Report" under tag 1, and reports the current model by its custom id.
 */
package com.quanevan.ui.fragment;

import com.quanevan.models.OptionSheetItem;
import com.quanevan.models.PromptModelEntity;
import com.quanevan.ui.viewModels.ModelStoreDetailsViewModel;

import java.util.Objects;

public final class ModelStoreDetailOptionListener implements BottomSheetOptionsFragment.OnOptionSelectedListener {
  public final ModelStoreDetailFragment fragment;

  public ModelStoreDetailOptionListener(ModelStoreDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onOptionSelected(OptionSheetItem sheetOption, Integer tag) {
    if (tag instanceof Integer) {
      if (tag.intValue() == 1) {
        // Objects.equals lets a null option or a null name count as a non-match instead of
        // throwing.
        if (Objects.equals(sheetOption != null ? sheetOption.getOptionName() : null, "Report")) {
          ModelStoreDetailFragment modelStoreDetailFragment = this.fragment;
          int defaultValue = ModelStoreDetailFragment.DEFAULT_VALUE;
          PromptModelEntity promptModelEntity = ((ModelStoreDetailsViewModel) modelStoreDetailFragment.getViewModel())
            .getModel();
          // Nothing is reported when the view model has no model or the model has no custom id.
          // The numeric model id is not used as a fallback on this path.
          if (promptModelEntity != null) {
            String string;
            if ((string = promptModelEntity.getCustomModelId()) != null) {
              ((ModelStoreDetailsViewModel) this.fragment.getViewModel()).reportModel(string);
            }
          }
        }
      }
    }
  }
}
