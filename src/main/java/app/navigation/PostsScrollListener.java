/*
 * Asks for the next page of explore posts when the user scrolls to the end of the grid. This
 * happens only while no search is running and no search keyword is set. Before it calls
 * exploreManager, it shows the refresh spinner and marks the view model as searching, so the
 * scroll events that follow do not ask again.
 */
package app.navigation;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CreationsListBinding;

import com.quanevan.ui.fragment.ExplorePostsFragment;
import com.quanevan.ui.viewModels.PostsViewModel;
import com.quanevan.utils.manager.ExploreManager;
import com.google.android.flexbox.FlexboxLayoutManager;

import kotlin.jvm.internal.Intrinsics;

public final class PostsScrollListener extends RecyclerView.OnScrollListener {
    public final FlexboxLayoutManager layoutManager;
    public final ExplorePostsFragment fragment;
    public final CreationsListBinding binding;

    public PostsScrollListener(
            FlexboxLayoutManager layoutManager,
            ExplorePostsFragment fragment,
            CreationsListBinding binding) {
        this.layoutManager = layoutManager;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        // All three counts come from the Flexbox layout manager, not from the RecyclerView passed
        // in.
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        // A null searching value also fails this test, because only an exact FALSE lets a load
        // begin.
        if (Intrinsics.areEqual(ExplorePostsFragment.getViewModel(fragment).searching.getValue(), Boolean.FALSE)
                && ExplorePostsFragment.getViewModel(fragment).exploreManager.searchKeyword == null) {
            // The end is reached once the visible items run past the last index. For example, 6
            // visible items starting at position 14 out of 20 give 20 >= 20, so a load starts.
            // When no item is visible the first position is -1 and no load starts.
            if ((visibleItemCount + firstVisibleItemPosition >= totalItemCount) && firstVisibleItemPosition >= 0) {
                binding.refreshLayout.setRefreshing(true);
                PostsViewModel viewModel = ExplorePostsFragment.getViewModel(fragment);
                // searching is set to TRUE before the search call, so the next scroll events fail
                // the FALSE test while it stays TRUE.
                viewModel.searching.setValue(Boolean.TRUE);
                viewModel.exploreManager.searchFeedsWithSearchQuery(true, false);
            }
        }
    }
}
