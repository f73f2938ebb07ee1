/*
 * Reacts to a click in the model store's category options. When the clicked item is a Categories,
 * it hands it to the fragment's view model, sets the empty-state text to the current sort option's
 * name, hides that text for the category whose id is "favorited" and shows it otherwise, and then
 * rebinds the filter list.
 */
package app.navigation;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ItemClickListener;
import app.databinding.ContentFeedBinding;

import com.quanevan.models.Categories;
import com.quanevan.models.OptionSheetItem;
import com.quanevan.ui.fragment.ModelStoreFragment;
import com.quanevan.ui.viewModels.ModelStoreFragmentViewModel;
import com.quanevan.utils.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ModelStoreFilterListener implements ItemClickListener {
    public final ModelStoreFragment fragment;

    public ModelStoreFilterListener(ModelStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(Integer position, Object categoryOptionSheetItemModel, Object view) {
        // A null model throws at once; position and view are not read.
        Intrinsics.checkNotNullParameter(categoryOptionSheetItemModel, "model");
        // Clicks on items of any other type fall through and do nothing.
        if (categoryOptionSheetItemModel instanceof Categories) {
            ModelStoreFragment.getViewModel(fragment).onCategorySelected((Categories) categoryOptionSheetItemModel);
            // onCategorySelected runs first, so selectedSortOption is read after the view model
            // has handled the selection; with no sort option selected, the text is set to null.
            OptionSheetItem selectedSortOption = ((ModelStoreFragmentViewModel) fragment.getViewModel()).selectedSortOption;
            ((ContentFeedBinding) fragment.getBinding()).emptyStateText.setText(selectedSortOption != null ? selectedSortOption.getOptionName() : null);
            AppCompatTextView emptyStateText = ((ContentFeedBinding) fragment.getBinding()).emptyStateText;
            boolean isFavorited = Intrinsics.areEqual(((Categories) categoryOptionSheetItemModel).getCatId(), "favorited");
            Intrinsics.checkNotNullExpressionValue(emptyStateText, "checkModelAndShowSearch$lambda$11");
            // Only the exact category id "favorited" hides the text; any other id, including null,
            // shows it.
            if (isFavorited) {
                ViewExtensionsKt.hideView(emptyStateText);
            } else {
                ViewExtensionsKt.showView(emptyStateText);
            }
            RecyclerView.Adapter filterAdapter = fragment.filterAdapter;
            // An unset adapter throws here, so notifyDataSetChanged runs only with an adapter in
            // place.
            if (filterAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("filterAdapter");
                throw null;
            }
            // Rebinds every row of the filter adapter, because the selection change is not
            // narrowed to particular positions.
            filterAdapter.notifyDataSetChanged();
        }
    }
}
