/*
 * Loads the next page of a FollowFragment list when the user scrolls to its end, choosing
 * followers or following from the view model's current mode.
 */
package app.navigation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.ui.fragment.FollowFragment;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.FollowersBindingBase;

public final class FollowInfiniteScrollListener extends RecyclerView.OnScrollListener {
    public final FollowFragment fragment;
    public final LinearLayoutManager layoutManager;

    public FollowInfiniteScrollListener(LinearLayoutManager layoutManager, FollowFragment fragment) {
        super();
        this.layoutManager = layoutManager;
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        // All must hold: no load flagged, the loading value exactly false (null does not pass), a
        // non-null marker, and the last visible row reaching the end. For example, 6 children from
        // position 14 of 20 items gives 20 >= 20, while an empty list reports position -1 and is
        // skipped.
        if (!FollowFragment.getViewModel(fragment).isLoading && Intrinsics.areEqual(FollowFragment.getViewModel(fragment).getLoading().getValue(), Boolean.FALSE) && (FollowFragment.getViewModel(fragment).getMarker() == null ? 1 : 0) == 0 && visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
            ((FollowersBindingBase) fragment.getBinding()).swipeRefresh.setRefreshing(true);
            if (FollowFragment.getViewModel(fragment).getShowFollowers()) {
                FollowFragment.getViewModel(fragment).getAllFollowers(false);
            } else {
                FollowFragment.getViewModel(fragment).getAllFollowing(false);
            }
        }
    }
}
