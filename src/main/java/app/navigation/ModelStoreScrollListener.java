/*
 * Requests the next page of the model store list when the user scrolls to the end of its grid,
 * reading the loading state and the paging marker from the fragment's view model.
 */
package app.navigation;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.ui.fragment.ModelStoreFragment;

import java.util.Objects;

public final class ModelStoreScrollListener extends RecyclerView.OnScrollListener {
    public final GridLayoutManager layoutManager;
    public final ModelStoreFragment fragment;

    public ModelStoreScrollListener(GridLayoutManager layoutManager, ModelStoreFragment fragment) {
        this.layoutManager = layoutManager;
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        // findFirstVisibleItemPosition returns -1 when nothing is shown, and the last check below
        // rejects that case.
        int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
        // Load the next page once the end of the list is reached and nothing is loading.
        if (Objects.equals(ModelStoreFragment.getViewModel(fragment).getLoadingLiveData().getValue(), Boolean.FALSE)
                && ModelStoreFragment.getViewModel(fragment).marker != null
                && visibleItemCount + pastVisibleItems >= totalItemCount
                && pastVisibleItems >= 0) {
            // Example: with 20 items, the first visible at 14 and 6 on screen, 14 + 6 >= 20, so a
            // page is requested. A loading value of null or true, or a null marker, blocks the
            // request.
            ModelStoreFragment.getViewModel(fragment).fetchModels(false);
        }
    }
}
