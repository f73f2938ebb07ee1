/*
 * Keeps the model store screen in step with the blend model list. When a model is picked, it moves
 * the category selection to that model's first category and scrolls to the position stored for the
 * model. When the chosen models change, it rebuilds the view model's selectedModels, refreshes
 * both count labels and redraws the adapter. Both methods key a model by its custom id, or by its
 * numeric id boxed as an Integer when the custom id is null.
 */
package com.quanevan.ui.fragment;

import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.databinding.ContentFeedBinding;
import com.quanevan.R;
import com.quanevan.models.Categories;
import com.quanevan.models.PromptModelEntity;
import com.quanevan.ui.viewModels.ModelStoreFragmentViewModel;
import com.quanevan.utils.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.Pair;

public final class ModelStoreListener implements BlendModelListFragment.BlendModelListener {
  public final ModelStoreFragment fragment;

  public ModelStoreListener(ModelStoreFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onModelSelected(PromptModelEntity item) {
    if (item != null) {
      HashMap<Object, Pair<String, Integer>> selectedCategoryMap = ModelStoreFragment.viewModelOf(
        this.fragment
      ).selectedCategoryMap;
      // The whole step is skipped while selectedCategoryMap is null or empty, so nothing changes
      // and no scroll happens.
      boolean hasSelectedCategories = selectedCategoryMap != null && !selectedCategoryMap.isEmpty();
      if (hasSelectedCategories) {
        ModelStoreFragmentViewModel viewModel = ModelStoreFragment.viewModelOf(
          this.fragment
        );
        ArrayList<String> categories = item.getCategories();
        // Only the first listed category counts. A category name missing from getCategoryMap
        // leaves the current category unchanged.
        if (categories != null && !categories.isEmpty()) {
          String category = (String) categories.get(0);
          Categories selected = viewModel.getCategoryMap().get(category); if (selected != null) viewModel.onCategorySelected(selected);
        }
        // Models are keyed by their custom id, or by their numeric id when there is none.
        Object catagoery = item.getCustomModelId();
        if (catagoery == null) {
          catagoery = Integer.valueOf(item.getModelId());
        }
        // The map holds a Pair whose second value is used as an adapter position. A missing entry
        // or a null position means no scroll.
        Pair model = (Pair) ModelStoreFragment.viewModelOf(this.fragment).selectedCategoryMap.get(catagoery);
        if ((model != null ? model.getSecond() : null) != null) {
          Integer position = (Integer) model.getSecond();
          if (position != null) {
            position = position.intValue();
            // Positions at or past the adapter's model count are skipped; for example, position 12
            // with 10 models does not scroll.
            if (position < this.fragment.storeAdapter.models.size()) {
              ((ContentFeedBinding) this.fragment.getBinding()).commentsList.scrollToPosition(
                position
              );
            }
          }
        }
      }
    }
  }

  @Override
  public final void onModelsUpdated(ArrayList<PromptModelEntity> listModels) {
    ModelStoreFragmentViewModel viewModel = ModelStoreFragment.viewModelOf(
      this.fragment
    );
    // selectedModels is rebuilt from scratch on every update. A null listModels therefore leaves
    // it empty, and both labels show a count of 0.
    viewModel.selectedModels.clear();
    if (listModels != null) {
      Iterator<PromptModelEntity> iterator = listModels.iterator();
      while (iterator.hasNext()) {
        PromptModelEntity item = iterator.next();
        Object it = item.getCustomModelId();
        if (it == null) {
          it = Integer.valueOf(item.getModelId());
        }
        viewModel.selectedModels.put(it, item);
      }
    }
    TextView selectedLabel = ((ContentFeedBinding) this.fragment.getBinding()).postText;
    selectedLabel.setText(this.fragment.getString(
      R.string.model_selected,
      Integer.valueOf(ModelStoreFragment.viewModelOf(this.fragment).selectedModels.size())
    ));
    TextView selectedPluralLabel = ((ContentFeedBinding) this.fragment.getBinding()).actionButton;
    // getQuantityString picks the locale's plural form from the count given as the second
    // argument, and the third argument fills that number into the text.
    selectedPluralLabel.setText(this.fragment.getResources().getQuantityString(
      R.plurals.plural_model_selected,
      ModelStoreFragment.viewModelOf(this.fragment).selectedModels.size(),
      Integer.valueOf(ModelStoreFragment.viewModelOf(this.fragment).selectedModels.size())
    ));
    // Only a non-null empty list hides the content container; a null list leaves its visibility as
    // it was.
    if (listModels != null && listModels.isEmpty()) {
      LinearLayoutCompat linearLayoutCompat = ((ContentFeedBinding) this.fragment.getBinding()).contentContainer;
      ViewExtensionsKt.hideView(linearLayoutCompat);
    }
    this.fragment.storeAdapter.notifyDataSetChanged();
  }
}
