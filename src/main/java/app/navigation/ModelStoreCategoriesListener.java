/*
 * Handles category clicks in the model store. It passes the chosen category to the view model and
 * refreshes the sort-option label, hiding that label for the favorited category. It then redraws
 * the filter list.
 */
package app.navigation;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.models.Categories;
import com.quanevan.models.OptionSheetItem;
import com.quanevan.ui.fragment.ExploreModelStoreFragment;
import com.quanevan.ui.viewModels.ModelStoreFragmentViewModel;
import com.quanevan.utils.ViewExtensionsKt;

import app.databinding.BaseModelFeedBinding;
import app.listeners.ItemClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class ModelStoreCategoriesListener implements ItemClickListener {
    public final ExploreModelStoreFragment fragment;

    public ModelStoreCategoriesListener(ExploreModelStoreFragment exploreModelStoreFragment) {
        this.fragment = exploreModelStoreFragment;
    }

    @Override
    public final void onItemClick(Integer position, Object model, Object clickEvent) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Clicks on any model that is not a Categories are ignored.
        if (model instanceof Categories) {
            ModelStoreFragmentViewModel viewModel = ExploreModelStoreFragment.viewModelOf(this.fragment);
            Categories categories = (Categories) model;
            viewModel.onCategorySelected(categories);
            ExploreModelStoreFragment storeFragment = this.fragment;
            TextView title = ((BaseModelFeedBinding) storeFragment.getBinding()).tvSortingOptions;
            // Read after onCategorySelected, so the label shows the sort option as it stands after
            // that call. With none selected the text is set to null, which a TextView shows as
            // empty.
            OptionSheetItem item = ((ModelStoreFragmentViewModel) storeFragment.getViewModel()).selectedSortOption;
            title.setText(item != null ? item.getOptionName() : null);
            AppCompatTextView titleView = ((BaseModelFeedBinding) storeFragment.getBinding()).tvSortingOptions;
            boolean isFavorites = Intrinsics.areEqual(categories.getCatId(), "favorited");
            Intrinsics.checkNotNullExpressionValue(titleView, "checkModelAndShowSearch$lambda$5");
            if (isFavorites) {
                ViewExtensionsKt.hideView(titleView);
            } else {
                ViewExtensionsKt.showView(titleView);
            }
            RecyclerView.Adapter adapter = this.fragment.filterAdapter;
            if (adapter == null) {
                // This call always throws, so the throw null below is never reached and only ends
                // the branch for the compiler.
                Intrinsics.throwUninitializedPropertyAccessException("filterAdapter");
                throw null;
            }
            // Rebinds every row of the filter list, since no specific changed positions are known
            // here.
            adapter.notifyDataSetChanged();
        }
    }
}
