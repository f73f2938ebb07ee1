/*
 * Loads more of the user's uploads when their grid is scrolled to the end, showing the
 * swipe-refresh spinner while the view model fetches the next page.
 */
package app.navigation;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.ui.fragment.MyUploadsFragment;

import java.util.Objects;

import app.databinding.FragmentMyUploadsBinding;

public final class MyUploadsScrollListener extends RecyclerView.OnScrollListener {
    public final GridLayoutManager layoutManager;
    public final MyUploadsFragment fragment;

    public MyUploadsScrollListener(GridLayoutManager layoutManager, MyUploadsFragment fragment) {
        this.layoutManager = layoutManager;
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        // findFirstVisibleItemPosition gives -1 for an empty grid, which the pastVisibleItems >= 0
        // check below filters out.
        int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
        // Load the next page once the end of the list is reached and nothing is loading.
        if (Objects.equals(MyUploadsFragment.viewModelOf(fragment).getMyUploadsLoading().getValue(), Boolean.FALSE)
                && !(MyUploadsFragment.viewModelOf(fragment).getNextMarker() == null)
                && visibleItemCount + pastVisibleItems >= totalItemCount
                && pastVisibleItems >= 0) {
            ((FragmentMyUploadsBinding) fragment.getBinding()).swipeRefresh.setRefreshing(true);
            // The spinner is switched on before the request, so the refresh indicator also shows
            // for paging. A null loading value or a null next marker skips both steps. Because
            // onScrolled fires on every scroll step, the loading flag is what stops a repeat
            // request while the end stays in view.
            MyUploadsFragment.viewModelOf(fragment).fetchMyUploads(false);
        }
    }
}
