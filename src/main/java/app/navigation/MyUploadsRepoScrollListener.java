/*
 * Pages the uploads grid on each scroll. It shows the swipe-refresh spinner and calls
 * fetchMyUploads(false) when the view model is not loading, has a pagination marker, and the
 * laid-out children reach the item count.
 */
package app.navigation;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.ui.fragment.MyUploadsRepoFragment;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.MyUploadsBaseBinding;

public final class MyUploadsRepoScrollListener extends RecyclerView.OnScrollListener {
    public final GridLayoutManager layoutManager;
    public final MyUploadsRepoFragment fragment;

    public MyUploadsRepoScrollListener(GridLayoutManager layoutManager, MyUploadsRepoFragment fragment) {
        super();
        this.layoutManager = layoutManager;
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        int childCount = this.layoutManager.getChildCount();
        int itemCount = this.layoutManager.getItemCount();
        // Positions count items, not grid rows, and the value is -1 when nothing is laid out.
        int firstVisibleItemPosition = this.layoutManager.findFirstVisibleItemPosition();
        // For example, first position 18 with 6 children in 24 items gives 24 >= 24 and loads. A
        // null marker, or a loading value other than false, stops it.
        if (Intrinsics.areEqual(MyUploadsRepoFragment.getViewModel(this.fragment).getLoading().getValue(), Boolean.FALSE) && MyUploadsRepoFragment.getViewModel(this.fragment).getPaginationMarker() != null && firstVisibleItemPosition + childCount >= itemCount && firstVisibleItemPosition >= 0) {
            ((MyUploadsBaseBinding) this.fragment.getBinding()).srlMyUploads.setRefreshing(true);
            MyUploadsRepoFragment.getViewModel(this.fragment).fetchMyUploads(false);
        }
    }
}
