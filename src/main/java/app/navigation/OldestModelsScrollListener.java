/*
 * Scroll listener that loads more of the oldest models on the generate screen. Each time the
 * scroll state changes, it uses the layout manager to check whether the end of the list is
 * visible. It then reads the v2_oldest entry from the models manager's live data and, if that
 * entry exists and is not loading, asks the manager to fetch the next batch.
 */
package app.navigation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.models.ModelStoreGenerate2;
import com.quanevan.ui.fragment.GenerateFragment;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class OldestModelsScrollListener extends RecyclerView.OnScrollListener {
   public final LinearLayoutManager layoutManager;
   public final GenerateFragment fragment;

   @Override
   public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      super.onScrollStateChanged(recyclerView, newState);
      // A null layout manager turns all three counts into 0, and 0 + 0 >= 0 passes the end check.
      int visibleItemCount = this.layoutManager != null ? this.layoutManager.getChildCount() : 0;
      int totalItemCount = this.layoutManager != null ? this.layoutManager.getItemCount() : 0;
      // Example: 8 children visible from position 42 out of 50 items gives 42 + 8 = 50 >= 50, so
      // the end is reached. An empty list reports -1 as the first position, which fails the >= 0
      // check.
      int firstVisibleItemPosition = this.layoutManager != null ? this.layoutManager.findFirstVisibleItemPosition() : 0;
      // Ensure we reached the end of the list
      if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
         // The map may be null before the live data has a value; in that case, and when the entry
         // is missing, nothing is fetched.
         ConcurrentHashMap<String, ModelStoreGenerate2> map = GenerateFragment.viewModelOf(this.fragment).modelsManager.modelStoreLiveData.getValue();
         boolean isScrolledToEnd = false;
         ModelStoreGenerate2 oldest = map != null ? map.get("v2_oldest") : null;
         if (oldest != null) {
            // The loading flag is compared with Boolean.FALSE, so a null flag counts as loading
            // and blocks the fetch.
            isScrolledToEnd = Intrinsics.areEqual(oldest.isLoading(), Boolean.FALSE);
         }
         // Load more only when the oldest models are not already loading
         if (isScrolledToEnd) {
            GenerateFragment.viewModelOf(this.fragment).modelsManager.fetchV2Oldest(false);
         }
      }
   }

   public OldestModelsScrollListener(LinearLayoutManager layoutManager, GenerateFragment fragment) {
      this.layoutManager = layoutManager;
      this.fragment = fragment;
   }
}
