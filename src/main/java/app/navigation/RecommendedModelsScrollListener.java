/*
 * Loads more recommended models when a scroll state change finds the generate screen's list at its
 * end. It reads row counts from the layout manager, looks up the "v2_recommended" store in the
 * models map of the view model's models manager, and calls loadModels only when that store exists
 * and reports it is not loading.
 */
package app.navigation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.models.ModelStoreGenerate2;
import com.quanevan.ui.fragment.GenerateFragment;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class RecommendedModelsScrollListener extends RecyclerView.OnScrollListener {
    public final GenerateFragment fragment;
    public final LinearLayoutManager layoutManager;

    public RecommendedModelsScrollListener(LinearLayoutManager linearLayoutManager, GenerateFragment generateFragment) {
        this.layoutManager = linearLayoutManager;
        this.fragment = generateFragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Stays false when the map or the store is missing, so no load starts without a store to
        // check.
        boolean canLoadMore = false;
        int childCount = this.layoutManager != null ? this.layoutManager.getChildCount() : 0;
        int itemCount = this.layoutManager != null ? this.layoutManager.getItemCount() : 0;
        // Without a layout manager every count is 0, which passes the end test below.
        int firstVisiblePosition = this.layoutManager != null ? this.layoutManager.findFirstVisibleItemPosition() : 0;
        // Request the next page once the end of the list is visible and no load is running
        if (childCount + firstVisiblePosition >= itemCount && firstVisiblePosition >= 0) {
            ConcurrentHashMap<String, ModelStoreGenerate2> storesByKey = GenerateFragment.getViewModel(this.fragment).modelsManager.modelStoreLiveData.getValue();
            if (storesByKey != null) {
                ModelStoreGenerate2 recommendedStore = storesByKey.get("v2_recommended");
                if (recommendedStore != null) {
                    // Only an explicit FALSE counts; a null isLoading leaves the flag false.
                    canLoadMore = Objects.equals(recommendedStore.isLoading(), Boolean.FALSE);
                }
            }
            if (canLoadMore) {
                GenerateFragment.getViewModel(this.fragment).modelsManager.loadModels(false);
            }
        }
    }
}
