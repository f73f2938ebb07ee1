package app.navigation;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImagePreviewBase;

import com.quanevan.ui.fragment.SelectCustomModelPreviewFragment;
import com.quanevan.ui.viewModels.SelectCustomModelPreviewViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the next page of custom-model thumbnails when the grid is scrolled to its end. On each
 * scroll it checks the view model's loading flag and next page. Once the last item is on screen,
 * it shows the refresh spinner, marks the request as not the first page and starts the fetch.
 */
public final class GridPagingScrollListener extends RecyclerView.OnScrollListener {
    public final GridLayoutManager layoutManager;
    public final SelectCustomModelPreviewFragment fragment;

    public GridPagingScrollListener(GridLayoutManager layoutManager, SelectCustomModelPreviewFragment fragment) {
        this.layoutManager = layoutManager;
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = this.layoutManager.getChildCount();
        int totalItemCount = this.layoutManager.getItemCount();
        int firstVisibleItemPosition = this.layoutManager.findFirstVisibleItemPosition();
        // Compared against FALSE, so both true and a not-yet-set null block loading. This keeps a
        // second request from starting while one is running.
        if (Intrinsics.areEqual(((SelectCustomModelPreviewViewModel) this.fragment.getViewModel()).loadingLiveData.getValue(), Boolean.FALSE)) {
            // Nothing more to load once there is no next page
            if (((SelectCustomModelPreviewViewModel) this.fragment.getViewModel()).getNextPage() == null) {
                return;
            }
            // Example: 10 children from position 40 out of 50 items gives 50 ≥ 50, so a fetch
            // starts. The second test rejects -1, which findFirstVisibleItemPosition returns when
            // nothing is laid out.
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
                ((ImagePreviewBase) this.fragment.getBinding()).swipeRefreshLayout.setRefreshing(true);
                ((SelectCustomModelPreviewViewModel) this.fragment.getViewModel()).isFirstPage = false;
                ((SelectCustomModelPreviewViewModel) this.fragment.getViewModel()).fetchCustomModelThumbnail();
            }
        }
    }
}
