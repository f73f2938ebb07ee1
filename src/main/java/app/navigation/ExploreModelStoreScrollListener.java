/*
 * Drives paging for ExploreModelStoreFragment's grid. On every scroll it asks the view model to
 * fetch the next page, but only once the last item is in view, no load is running and a marker for
 * further pages exists.
 */
package app.navigation;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.ui.fragment.ExploreModelStoreFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ExploreModelStoreScrollListener extends RecyclerView.OnScrollListener {
    public final GridLayoutManager layoutManager;
    public final ExploreModelStoreFragment fragment;

    public ExploreModelStoreScrollListener(GridLayoutManager gridLayoutManager, ExploreModelStoreFragment exploreModelStoreFragment) {
        this.layoutManager = gridLayoutManager;
        this.fragment = exploreModelStoreFragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = this.layoutManager.getChildCount();
        int totalItemCount = this.layoutManager.getItemCount();
        int firstVisibleItemPosition = this.layoutManager.findFirstVisibleItemPosition();
        // A null loading value also blocks fetching, because only an exact Boolean.FALSE passes
        // this test.
        if (Intrinsics.areEqual(ExploreModelStoreFragment.getViewModel(this.fragment).getLoadingLiveData().getValue(), Boolean.FALSE)) {
            if (ExploreModelStoreFragment.getViewModel(this.fragment).marker == null) {
                return;
            } else {
                // Example: 6 children shown from position 14 of 20 items gives 20 >= 20, so it
                // fetches. The >= 0 test skips the -1 position returned when nothing is laid out.
                if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
                    ExploreModelStoreFragment.getViewModel(this.fragment).fetchModels(false);
                }
            }
        }
    }
}
