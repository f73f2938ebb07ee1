/*
 * Handles taps on category items for the generate screen. For a Categories model, it selects the
 * category, records its id as the store section and requests the storefront list for that id. Only
 * the id "community" passes "newest" as the third argument. Models of other types are ignored.
 */
package app.navigation;

import com.quanevan.models.Categories;
import com.quanevan.ui.fragment.GenerateFragment;
import com.quanevan.ui.viewModels.GenerateViewModel;
import com.quanevan.utils.manager.ModelsManager;

import app.listeners.ItemClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class GenerateCategoryClickListener implements ItemClickListener {
    public final GenerateFragment fragment;

    public GenerateCategoryClickListener(GenerateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(Integer id, Object model, Object obj) {
        // Throws for a null model before any type check.
        Intrinsics.checkNotNullParameter(model, "model");
        if (model instanceof Categories) {
            GenerateViewModel viewModel = GenerateFragment.getViewModel(fragment);
            viewModel.announcementManager.selectCategory((Categories) model);
            // A null id becomes "", the same substitution passed to the list request below.
            viewModel.modelsManager.storeSection = ((Categories) model).getCatId() == null ? "" : ((Categories) model).getCatId();
            // areEqual is null-safe, so a null id takes the else branch with "" as the section.
            if (Intrinsics.areEqual(((Categories) model).getCatId(), "community"))
                viewModel.modelsManager.getModelStoreFrontList(
                        ((Categories) model).getCatId() == null ? "" : ((Categories) model).getCatId(),
                        null,
                        "newest");
            else {
                viewModel.modelsManager.getModelStoreFrontList(
                        ((Categories) model).getCatId() == null ? "" : ((Categories) model).getCatId(), null, null);
            }
        }
    }
}
