/*
 * Handles a chosen explore feed type for its fragment. It scrolls the creations list back to the
 * top, turns on the view model's loading flag when no cached items exist for that type, and then
 * asks the explore manager to load the feed.
 */
package app.navigation;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.FeedTypeListener;

import com.quanevan.ui.fragment.ExplorePostsFragment;
import com.quanevan.models.feed.ExploreFeedResult;
import com.quanevan.models.feed.ExploreFeedType;
import com.quanevan.ui.viewModels.PostsViewModel;
import com.quanevan.utils.FeedType;

import java.util.Collection;
import java.util.HashMap;

public final class ExploreFeedSelectionListener implements FeedTypeListener {

    public final ExplorePostsFragment fragment;

    public ExploreFeedSelectionListener(ExplorePostsFragment explorePostsFragment) {
        this.fragment = explorePostsFragment;
    }

    @Override
    public final void onFeedTypeSelected(ExploreFeedType feedType) {
        final ExplorePostsFragment postsFragment = this.fragment;

        // A null adapter also passes the check below, so the list scrolls then too. Only an
        // adapter that is set and holds zero items skips the scroll.
        RecyclerView.Adapter adapter = ExplorePostsFragment.getBinding(postsFragment).rvCreations.getAdapter();

        // Jump back to the top unless the list is empty
        if (!(adapter != null && adapter.getItemCount() == 0)) {
            ExplorePostsFragment.getBinding(postsFragment).rvCreations.scrollToPosition(0);
        }


        PostsViewModel viewModel = ExplorePostsFragment.getViewModel(postsFragment);
        HashMap<FeedType, ExploreFeedResult> resultsByType = viewModel.exploreManager.feedResults.getValue();
        // The results map is keyed by FeedType, so the lookup uses feedType.type rather than the
        // ExploreFeedType itself.
        ExploreFeedResult exploreFeedResult = resultsByType != null ? resultsByType.get(feedType.type) : null;
        Collection exploreCardItems = exploreFeedResult != null ? exploreFeedResult.result : null;

        // A missing map, a missing entry, a null result and an empty result all count as no cached
        // data. postValue lets the flag be set from any thread.
        if (exploreCardItems == null || exploreCardItems.isEmpty()) {
            viewModel.loading.postValue(Boolean.TRUE);
        }

        // This runs in every case, whether or not cached items were found.
        viewModel.exploreManager.loadFeed(feedType, true);
    }
}
