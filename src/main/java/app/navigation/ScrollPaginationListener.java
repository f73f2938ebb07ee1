/*
 * Scroll listener that loads the next page of top users once the list has been scrolled to its
 * end, showing the refresh spinner while the request runs.
 */
package app.navigation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.ui.fragment.UsersFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollPaginationListener extends RecyclerView.OnScrollListener {
    public final UsersFragment fragment;
    public final LinearLayoutManager layoutManager;

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        int childCount = this.layoutManager.getChildCount();
        int itemCount = this.layoutManager.getItemCount();
        int findFirstVisibleItemPosition = this.layoutManager.findFirstVisibleItemPosition();
        // All four checks must pass: isLoading must be exactly FALSE (a null value blocks), a next
        // cursor must exist, the visible items must reach the end, and the first visible position
        // must not be -1. For example, 10 visible items from position 40 out of 50 gives 50 >= 50,
        // so the next page loads.
        if (Intrinsics.areEqual(UsersFragment.getViewModel(this.fragment).isLoading().getValue(), Boolean.FALSE) && (UsersFragment.getViewModel(this.fragment).getNextCursor() != null) && childCount + findFirstVisibleItemPosition >= itemCount && findFirstVisibleItemPosition >= 0) {
            // The spinner is turned on before the request, so the user sees that the page is
            // loading.
            UsersFragment.getBinding(this.fragment).srlTopUsers.setRefreshing(true);
            UsersFragment.getViewModel(this.fragment).getTopCreations(false);
        }
    }

    public ScrollPaginationListener(LinearLayoutManager linearLayoutManager, UsersFragment usersFragment) {
        this.layoutManager = linearLayoutManager;
        this.fragment = usersFragment;
    }
}
