/*
 * Scroll listener tied to one LinearLayoutManager given at construction. On each scroll it
 * forwards the event to the base RecyclerView.OnScrollListener, then queries the manager's child
 * count, item count and first visible position.
 */
package app.navigation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class PagingScrollListener extends RecyclerView.OnScrollListener {

    public final LinearLayoutManager layoutManager;

    public PagingScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        layoutManager.getChildCount();
        layoutManager.getItemCount();
        layoutManager.findFirstVisibleItemPosition();
    }
}
