/*
 * Reacts when the user picks a feed type in the social feed. It scrolls the list back to the top,
 * records the new type on the view model and updates the screen name. It shows the loader only
 * when the explore manager has no cached items for that type, then asks the manager to load the
 * feed.
 */
package app.navigation;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.FeedTypeListener;
import com.quanevan.models.feed.ExploreFeedResult;
import com.quanevan.models.feed.ExploreFeedType;
import com.quanevan.ui.fragment.SocialFeedFragment;
import com.quanevan.ui.viewModels.SocialFeedViewModel;
import com.quanevan.utils.FeedType;

import java.util.Collection;
import java.util.HashMap;

public final class SocialFeedFilterListener implements FeedTypeListener {

    public final SocialFeedFragment fragment;

    public SocialFeedFilterListener(SocialFeedFragment socialFeedFragment) {
        this.fragment = socialFeedFragment;
    }

    @Override
    public final void onFeedTypeSelected(ExploreFeedType exploreFeedType) {
        RecyclerView.Adapter adapter = SocialFeedFragment.bindingOf(this.fragment).rvFeed.getAdapter();
        boolean isEmptyList = false;
        // A missing adapter does not count as empty, so the list still scrolls to position 0 in
        // that case.
        if (adapter != null && adapter.getItemCount() == 0) {
            isEmptyList = true;
        }
        if (!isEmptyList) {
            SocialFeedFragment.bindingOf(this.fragment).rvFeed.scrollToPosition(0);
        }
        SocialFeedViewModel viewModel = SocialFeedFragment.viewModelOf(this.fragment);
        // The type is stored before updateScreenName(), so the screen name is updated after the
        // new type is set.
        viewModel.feedType = exploreFeedType.type;
        viewModel.updateScreenName();
        HashMap<FeedType, ExploreFeedResult> feeds = viewModel.getExploreManager().feedResults.getValue();
        ExploreFeedResult exploreFeedResult;
        Collection list;
        // The lookup uses the type of the selected entry, the same one just stored on the view
        // model.
        if (feeds != null && (exploreFeedResult = feeds.get(exploreFeedType.type)) != null) {
            list = exploreFeedResult.result;
        } else {
            list = null;
        }
        // Show the loader only when no cached items exist for the selected feed
        if (list == null || list.isEmpty()) {
            viewModel.isLoading().postValue(Boolean.TRUE);
        }
        // A load is requested whether or not cached items exist; the cache only decides whether
        // the loader shows first.
        viewModel.getExploreManager().loadFeed(exploreFeedType, false);
    }
}
