/*
 * Loads more community-favourite models when a scroll state change leaves the end of the
 * GenerateFragment list in view. It looks up the "community_most_favourite" entry in the models
 * manager's store map and calls loadModels(false) unless that entry is loading. It runs on state
 * changes rather than on every scroll offset.
 */
package app.navigation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.models.ModelStoreGenerate2;
import com.quanevan.ui.fragment.GenerateFragment;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

// implementation to load models on scroll
public final class MostFavouriteModelsScrollListener extends RecyclerView.OnScrollListener {
  public final GenerateFragment fragment;
  public final LinearLayoutManager layoutManager;

  public MostFavouriteModelsScrollListener(LinearLayoutManager layoutManager, GenerateFragment fragment) {
    this.layoutManager = layoutManager;
    this.fragment = fragment;
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    super.onScrollStateChanged(recyclerView, newState);
    // With a null layout manager, all three values are 0. Both position checks then pass, and the
    // store entry alone decides.
    int visibleItemCount = this.layoutManager != null ? this.layoutManager.getChildCount() : 0;
    int totalItemCount = this.layoutManager != null ? this.layoutManager.getItemCount() : 0;
    int pastVisibleItems = this.layoutManager != null ? this.layoutManager.findFirstVisibleItemPosition() : 0;

    if (visibleItemCount + pastVisibleItems >= totalItemCount) {
      if (pastVisibleItems >= 0) {
        ConcurrentHashMap<String, ModelStoreGenerate2> map = GenerateFragment.getViewModel(fragment).modelsManager.modelStoreLiveData.getValue();
        ModelStoreGenerate2 generateStore = map != null ? map.get("community_most_favourite") : null;
        // A null map or a missing entry returns here without loading.
        if (generateStore == null) {
          return;
        }
        // Only a flag equal to false starts a load, so a null flag from the getter would also
        // block it.
        if (Intrinsics.areEqual(generateStore.isLoading(), false)) {
          GenerateFragment.getViewModel(fragment).modelsManager.loadModels(false);
        }
      }
    }

  }

}
