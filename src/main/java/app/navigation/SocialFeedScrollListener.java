/*
 * Loads the next page of the selected secondary explore feed when the list is scrolled to its end.
 * On each scroll it reads two maps from the fragment's explore manager, one of loading states and
 * one of results, both keyed by the selected feed type's type. When that feed is not loading and
 * its latest result carries a marker, it calls refreshExploreFeed(false) and shows the
 * swipe-refresh spinner.
 */
package app.navigation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.models.feed.ExploreFeedResult;
import com.quanevan.models.feed.ExploreFeedType;
import com.quanevan.ui.fragment.SocialFeedFragment;
import com.quanevan.utils.FeedType;

import java.util.HashMap;

public final class SocialFeedScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final SocialFeedFragment fragment;

    public SocialFeedScrollListener(LinearLayoutManager layoutManager, SocialFeedFragment fragment) {
        this.layoutManager = layoutManager;
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
        HashMap<FeedType, Boolean> loadingMap = (HashMap<FeedType, Boolean>) SocialFeedFragment.viewModelOf(fragment).getExploreManager().getSecondaryFeedLoadingStates().getValue();
        boolean isExploreFeedLoading = false;
        if (loadingMap != null) {
            ExploreFeedType feedType = SocialFeedFragment.viewModelOf(fragment).getExploreManager().getSelectedSecondaryFeedType();
            // A missing map entry or a null selected type looks up null, which counts as not
            // loading.
            isExploreFeedLoading = Boolean.TRUE.equals(loadingMap.get(feedType != null ? feedType.type : null));
        }
        HashMap<FeedType, ExploreFeedResult> feedResultMap = (HashMap<FeedType, ExploreFeedResult>) SocialFeedFragment.viewModelOf(fragment).getExploreManager().getSecondaryFeedResults().getValue();
        String marker = null;
        if (feedResultMap != null) {
            ExploreFeedType feedType = SocialFeedFragment.viewModelOf(fragment).getExploreManager().getSelectedSecondaryFeedType();
            ExploreFeedResult result = feedResultMap.get(feedType != null ? feedType.type : null);
            // With no result for the feed, marker stays null, and no further page is requested.
            if (result != null) marker = result.marker;
        }
        // More pages exist only while a marker for the next page is present
        boolean canLoadMore = !isExploreFeedLoading && marker != null;

        // For example, 5 visible children starting at position 15 with 20 items gives 5 + 15 = 20
        // >= 20, so the next page is requested. findFirstVisibleItemPosition returns -1
        // (RecyclerView.NO_POSITION) when nothing is shown, and the last check excludes that case.
        if (canLoadMore && (visibleItemCount + pastVisibleItems) >= totalItemCount && pastVisibleItems >= 0) {
            SocialFeedFragment.viewModelOf(fragment).refreshExploreFeed(false);
            SocialFeedFragment.bindingOf(fragment).swipeRefresh.setRefreshing(true);
        }
    }
}
