/*
 * Scroll listener bound to one GridLayoutManager given at construction. Each scroll event passes a
 * non-null check on the RecyclerView and is then forwarded to the base
 * RecyclerView.OnScrollListener.
 */
package app.navigation;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class GridScrollListener extends RecyclerView.OnScrollListener {
    public final GridLayoutManager layoutManager;

    public GridScrollListener(GridLayoutManager gridLayoutManager) {
        this.layoutManager = gridLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // i and i2 are the horizontal and vertical scroll deltas RecyclerView reports, passed
        // through unchanged.
        super.onScrolled(recyclerView, i, i2);
        this.layoutManager.getChildCount();
        this.layoutManager.getItemCount();
        this.layoutManager.findFirstVisibleItemPosition();
    }
}
