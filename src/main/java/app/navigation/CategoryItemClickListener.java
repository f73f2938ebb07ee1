/*
 * Handles a tap on a category in the model filter screen. It marks only the tapped category as
 * selected in the view model's list and posts that list again so observers redraw. It then clears
 * the paging state and sets the sort filter and key from the category id before refetching. Last,
 * it hides the sorting-options label for the "favorited" category and redraws the filter adapter.
 */
package app.navigation;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ModelListBindingBase;

import com.quanevan.models.Categories;
import com.quanevan.ui.fragment.ModelFilterFragment;
import com.quanevan.ui.viewModels.ModelFilterViewModel;
import com.quanevan.utils.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import app.listeners.ItemClickListener;

import java.util.ArrayList;

public final class CategoryItemClickListener implements ItemClickListener {
    public final ModelFilterFragment filterFragment;

    public CategoryItemClickListener(ModelFilterFragment modelFilterFragment) {
        this.filterFragment = modelFilterFragment;
    }

    @Override
    public final void onItemClick(Integer position, Object model, Object data) {
        Intrinsics.checkNotNullParameter(model, "model");
        if (model instanceof Categories) {
            ModelFilterViewModel viewModel = ModelFilterFragment.viewModelOf(this.filterFragment);

            Categories categories = (Categories) model;
            // Both are cleared before the refetch below, so the new request does not carry over
            // the previous category's marker or sort option.
            viewModel.nextMarker = null;
            viewModel.selectedOption = null;
            ArrayList<Categories> categoryList = (ArrayList<Categories>) viewModel.categories.getValue();
            if (categoryList != null) {
                for (Categories category : categoryList) {
                    // The comparison is null-safe, so every item whose id equals the tapped id is
                    // selected. That includes items with a null id when the tapped id is also
                    // null. All other items are deselected.
                    category.setSelected(Intrinsics.areEqual(category.getCatId(), categories.getCatId()));
                }
            }
            // The list was changed in place, so setting the same value again is what notifies
            // observers of the new selection.
            viewModel.categories.setValue(viewModel.categories.getValue());
            String catId = categories.getCatId();
            if (catId == null) {
                // A null id falls back to "v2", and the same fallback is applied to the sort key
                // below.
                catId = "v2";
            }
            viewModel.setSortFilter(catId);
            String sortKey = categories.getCatId();
            if (sortKey == null) {
                sortKey = "v2";
            }
            viewModel.setSortKey(sortKey);
            viewModel.fetchModels(true);
            AppCompatTextView appCompatTextView = ((ModelListBindingBase) this.filterFragment.getBinding()).tvSortingOptions;
            // Only the exact id "favorited" hides the label. A null id gives false, so the label
            // is shown.
            boolean areEqual = Intrinsics.areEqual(categories.getCatId(), "favorited");
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "onItemClick$lambda$0");
            if (areEqual) {
                ViewExtensionsKt.hideView(appCompatTextView);
            } else {
                ViewExtensionsKt.showView(appCompatTextView);
            }
            RecyclerView.Adapter adapter = this.filterFragment.filterAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            } else {
                // An unset filterAdapter throws here instead of silently skipping the redraw.
                Intrinsics.throwUninitializedPropertyAccessException("filterAdapter");
                throw null;
            }
        }
    }
}
