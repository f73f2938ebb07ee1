package app.navigation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.ui.fragment.SocialFeedFragment;
import com.quanevan.ui.viewModels.SocialFeedViewModel;

/**
 * Pages the search results of the social feed: when the last rows come into view and no search is
 * running, the next results are requested (in the secondary feed, without the cache).
 */
public final class SocialFeedSearchScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final SocialFeedFragment fragment;

    public SocialFeedSearchScrollListener(LinearLayoutManager layoutManager, SocialFeedFragment fragment) {
        this.layoutManager = layoutManager;
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only a downward scroll can reach the end of the list.
        if (dy <= 0) {
            return;
        }
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
        SocialFeedViewModel viewModel = (SocialFeedViewModel) fragment.getViewModel();
        boolean searching = Boolean.TRUE.equals(viewModel.isSearching().getValue());
        if (!searching && pastVisibleItems >= 0 && (visibleItemCount + pastVisibleItems) >= totalItemCount) {
            viewModel.isSearching().setValue(Boolean.TRUE);
            viewModel.getExploreManager().searchFeedsWithSearchQuery(false, false);
        }
    }
}
