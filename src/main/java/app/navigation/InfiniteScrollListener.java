/*
 * Scroll listener for the explore feed list that asks for the next page once the user reaches the
 * end. On every scroll it looks up the feed type currently selected in the fragment's view model
 * and reads two things for it: the loading flag and the paging marker of its stored result. Only
 * when nothing is loading, a marker exists and the last item is on screen does it call
 * selectDefaultFeed(false) and show the refresh indicator.
 */
package app.navigation;

import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.models.feed.ExploreFeedResult;
import com.quanevan.models.feed.ExploreFeedType;
import com.quanevan.ui.fragment.ExplorePostsFragment;
import com.quanevan.utils.FeedType;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class InfiniteScrollListener extends RecyclerView.OnScrollListener {

    public final FlexboxLayoutManager layoutManager;

    public final ExplorePostsFragment fragment;

    public InfiniteScrollListener(FlexboxLayoutManager layoutManager, ExplorePostsFragment fragment) {
        this.layoutManager = layoutManager;
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        // Can be RecyclerView.NO_POSITION (-1) when no item is visible; the position test below
        // excludes that case.
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        Map<FeedType, Boolean> loadingMap = (HashMap<FeedType, Boolean>) ExplorePostsFragment.getViewModel(fragment).exploreManager.getFeedLoadingStates().getValue();
        ExploreFeedType value = ExplorePostsFragment.getViewModel(fragment).exploreManager.getSelectedFeedType();
        FeedType feedType = value != null ? value.type : null;
        // A missing map, a missing selected type or a missing entry all count as not loading.
        Boolean isLoading = loadingMap != null ? loadingMap.get(feedType) : null;
        boolean loading = isLoading != null ? isLoading : false;

        Map<FeedType, ExploreFeedResult> resultMap = (HashMap<FeedType, ExploreFeedResult>) ExplorePostsFragment.getViewModel(fragment).exploreManager.feedResults.getValue();

        ExploreFeedType value2 = ExplorePostsFragment.getViewModel(fragment).exploreManager.getSelectedFeedType();
        FeedType feedType2 = value2 != null ? value2.type : null;
        ExploreFeedResult exploreFeedResult = resultMap != null ? resultMap.get(feedType2) : null;
        // A null marker stops paging. This includes the case where no result is stored yet for the
        // selected feed type.
        String marker = exploreFeedResult != null ? exploreFeedResult.marker : null;

        // Request the next page once the end of the list is visible and a further page exists
        if (!loading && marker != null) {
            // Example: with 10 children attached and the first at position 40, 10 + 40 = 50
            // reaches a total of 50, so a page is requested. With the first at position 39 the sum
            // is 49 and nothing happens.
            if ((visibleItemCount + firstVisibleItemPosition >= totalItemCount) && firstVisibleItemPosition >= 0) {
                ExplorePostsFragment.getViewModel(fragment).selectDefaultFeed(false);
                // While the end stays visible, repeated scroll events are held back only by the
                // loading flag read above.
                ExplorePostsFragment.getBinding(fragment).srlCreations.setRefreshing(true);
            }
        }
    }
}
