/*
 * Scroll listener on the community list of GenerateFragment. On each scroll state change it checks
 * whether the last item has come into view. It asks the models manager for more items only when
 * the "community_recommended" store exists and reports that it is not already loading.
 */
package app.navigation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.models.ModelStoreGenerate2;
import com.quanevan.ui.fragment.GenerateFragment;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class CommunityScrollListener extends RecyclerView.OnScrollListener {

    public final LinearLayoutManager layoutManager;
    public final GenerateFragment fragment;

    public CommunityScrollListener(LinearLayoutManager layoutManager, GenerateFragment fragment) {
        this.layoutManager = layoutManager;
        this.fragment = fragment;
    }

    // Requests more community recommendations once the end of the list is reached.
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // A null layout manager yields zeros for all three counts, which passes both checks below.
        int visibleItemCount = layoutManager == null ? 0 : layoutManager.getChildCount();
        int totalItemCount = layoutManager == null ? 0 : layoutManager.getItemCount();
        int pastVisibleItems = layoutManager == null ? 0 : layoutManager.findFirstVisibleItemPosition();

        // Example: 5 visible children starting at position 15, with 20 items in total, gives 20 >=
        // 20, so the end counts as reached.
        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
            // Skips the case where findFirstVisibleItemPosition returns -1, meaning no item is
            // visible.
            if (pastVisibleItems >= 0) {
                ConcurrentHashMap<String, ModelStoreGenerate2> homeViewsMap = GenerateFragment.getViewModel(fragment).modelsManager.modelStoreLiveData.getValue();
                boolean isLoading;
                ModelStoreGenerate2 modelStoreGenerate;
                if (homeViewsMap != null && (modelStoreGenerate = homeViewsMap.get("community_recommended")) != null) {
                    // isLoading is true when the store's loading flag is exactly false, so a store
                    // that is already loading or has a null flag triggers nothing.
                    isLoading = Objects.equals(modelStoreGenerate.isLoading(), false);
                } else {
                    isLoading = false;
                }
                if (isLoading) {
                    // Runs on every state change while at the end, not only when scrolling stops,
                    // so repeat calls rely on the store's loading flag.
                    GenerateFragment.getViewModel(fragment).modelsManager.loadModels(false);
                }
            }
        }
    }
}
