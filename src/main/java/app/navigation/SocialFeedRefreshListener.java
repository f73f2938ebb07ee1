/*
 * Swipe-refresh listener for the social feed that picks its behaviour from actionId. Id 0
 * refreshes the explore feed. Every other id reapplies the current sort as the search query.
 */
package app.navigation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanevan.ui.fragment.SocialFeedFragment;
import com.quanevan.ui.viewModels.SocialFeedViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class SocialFeedRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int actionId;
    public final SocialFeedFragment fragment;

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        int action = this.actionId;
        if (action == 0) {
            SocialFeedFragment socialFeedFragment = this.fragment;
            int zeroIndex = SocialFeedFragment.ZERO_INDEX;
            Intrinsics.checkNotNullParameter(socialFeedFragment, "this$0");
            ((SocialFeedViewModel) socialFeedFragment.getViewModel()).refreshExploreFeed(true);
        } else {
            SocialFeedFragment socialFeedFragment = this.fragment;
            int zeroIndex = SocialFeedFragment.ZERO_INDEX;
            Intrinsics.checkNotNullParameter(socialFeedFragment, "this$0");
            // The sort is read from the explore manager: "likes" when sorting by likes, otherwise
            // "recent".
            String sortOrder = ((SocialFeedViewModel) socialFeedFragment.getViewModel()).getExploreManager().getSortByLikes() ? "likes" : "recent";
            ((SocialFeedViewModel) socialFeedFragment.getViewModel()).setSearchQuery(sortOrder);
        }
    }

    public SocialFeedRefreshListener(SocialFeedFragment socialFeedFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = socialFeedFragment;
    }
}
