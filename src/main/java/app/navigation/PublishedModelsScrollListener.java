/*
 * Requests the next page of published custom models as the grid scrolls near its end. On every
 * scroll callback it first checks the paging state held by the fragment's view model. When the
 * last rows are in view, it shows the swipe-refresh spinner and loads the page number held in the
 * view model's pagination.
 */
package app.navigation;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.ui.fragment.PublishedCustomModelsFragment;

import java.util.Objects;

public final class PublishedModelsScrollListener extends RecyclerView.OnScrollListener {
    public final PublishedCustomModelsFragment fragment;
    public final GridLayoutManager layoutManager;

    public PublishedModelsScrollListener(GridLayoutManager layoutManager, PublishedCustomModelsFragment fragment) {
        this.layoutManager = layoutManager;
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        // isLoading must hold exactly FALSE; a null value blocks the load just as TRUE does.
        if (!PublishedCustomModelsFragment.getViewModel(fragment).isLastPage
                && Objects.equals(PublishedCustomModelsFragment.getViewModel(fragment).isLoading.getValue(), Boolean.FALSE)
                && PublishedCustomModelsFragment.getViewModel(fragment).errorMessage != null) {
            // Example: 6 children from position 24 of 30 items gives 30 >= 30, so it loads; a
            // first position of -1 means no row is shown.
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
                PublishedCustomModelsFragment.getBinding(fragment).swipeRefreshLayout.setRefreshing(true);
                PublishedCustomModelsFragment.getViewModel(fragment).loadPage(
                        PublishedCustomModelsFragment.getViewModel(fragment).pagination.currentPage.getValue(), false);
            }
        }
    }
}
