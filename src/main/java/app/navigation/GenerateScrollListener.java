/*
 * Watches a grid RecyclerView and asks the models manager for the next page once the end of the
 * list is on screen. On each scroll it reads the visible, total and first-visible counts. It loads
 * only when the manager reports it is not loading and still has a marker, then fetches from that
 * marker with the current filter.
 */
package app.navigation;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.ui.fragment.GenerateFragment;
import com.quanevan.utils.manager.ModelsManager;
import kotlin.jvm.internal.Intrinsics;

public final class GenerateScrollListener extends RecyclerView.OnScrollListener {
    public final GridLayoutManager layoutManager;
    public final GenerateFragment fragment;

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        // Number of attached item views, including ones only partly on screen.
        int visibleItem = this.layoutManager.getChildCount();
        int totalItems = this.layoutManager.getItemCount();
        int firstVisible = this.layoutManager.findFirstVisibleItemPosition();
        // Requires an explicit false: a null loading value blocks paging just like true does.
        if (Intrinsics.areEqual(GenerateFragment.getViewModel(this.fragment).modelsManager.loadingLiveData.getValue(), Boolean.FALSE)) {
            // Example: 10 views shown, first visible position 40, 50 items in total gives 10 + 40
            // = 50 >= 50, so a load starts. findFirstVisibleItemPosition returns -1 when nothing
            // is shown, which the last check rejects. A null marker means there is no further page
            // to request.
            if (GenerateFragment.getViewModel(this.fragment).modelsManager.getCurrentMarker() != null && visibleItem + firstVisible >= totalItems && firstVisible >= 0) {
                // The end of the list is visible: load the next page from the current marker
                ModelsManager manager = GenerateFragment.getViewModel(this.fragment).modelsManager;
                manager.getModelStoreFrontList(manager.getCurrentFilter(), manager.getCurrentMarker(), null);
            }
        }
    }

    public GenerateScrollListener(GridLayoutManager layoutManager, GenerateFragment fragment) {
        this.layoutManager = layoutManager;
        this.fragment = fragment;
    }
}
