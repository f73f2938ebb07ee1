/*
 * Loads the next page of newest community models when a scroll state change finds the generate
 * screen's list at its end. It reads row counts from the layout manager, then looks up the
 * "community_newest" store in the models map held by the view model's models manager and fetches
 * only while that store reports it is not loading.
 */
package app.navigation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.models.ModelStoreGenerate2;
import com.quanevan.ui.fragment.GenerateFragment;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class NewestModelsScrollListener
extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final GenerateFragment fragment;

    public NewestModelsScrollListener(LinearLayoutManager layoutManager, GenerateFragment fragment) {
        this.layoutManager = layoutManager;
        this.fragment = fragment;
    }

    // Loads more newest community models once the end of the list is reached
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager manager = this.layoutManager;
        // With no layout manager all three counts fall back to 0, so the end test below passes.
        int childCount = manager != null ? manager.getChildCount() : 0;
        RecyclerView.LayoutManager itemManager = this.layoutManager;
        int itemCount = itemManager != null ? itemManager.getItemCount() : 0;
        LinearLayoutManager linearManager = this.layoutManager;
        int firstVisible = linearManager != null ? linearManager.findFirstVisibleItemPosition() : 0;
        // Example: 5 rows shown from position 15 in a list of 20 gives 20 >= 20, so it goes on; an
        // empty list reports position -1 and stops here.
        if (childCount + firstVisible >= itemCount && firstVisible >= 0) {
            ConcurrentHashMap<String, ModelStoreGenerate2> models = GenerateFragment.getViewModel(this.fragment).modelsManager.modelStoreLiveData.getValue();
            ModelStoreGenerate2 newest;
            boolean notLoading;
            if (models != null && (newest = models.get("community_newest")) != null) {
                // A null isLoading counts as loading, so only an explicit FALSE lets the fetch
                // run.
                notLoading = Intrinsics.areEqual(newest.isLoading(), Boolean.FALSE);
            } else {
                notLoading = false;
            }
            if (notLoading) {
                GenerateFragment.getViewModel(this.fragment).modelsManager.fetchCommunityNewest(false);
            }
        }
    }
}
