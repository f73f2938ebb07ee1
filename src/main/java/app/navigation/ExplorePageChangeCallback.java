/*
 * Refreshes the explore fragment's filter visibility and leaderboard info each time the pager
 * selects a page.
 */
package app.navigation;

import androidx.viewpager2.widget.ViewPager2;

import com.quanevan.models.leaderboard.LeaderBoardProfile;
import com.quanevan.ui.fragment.ExploreFragment;
import com.quanevan.ui.viewModels.ExploreViewModel;

public final class ExplorePageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final ExploreFragment fragment;

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        ExploreFragment fragment = this.fragment;
        int defaultPage = ExploreFragment.DEFAULT_PAGE;
        fragment.updateFilterVisibility();
        // Reads the latest leaderboard profile held by the LiveData; it is null until a value has
        // been set, so the rank passed on is null then too.
        LeaderBoardProfile profile = ((ExploreViewModel) fragment.getViewModel()).profileManager.leaderBoardLiveData.getValue();
        fragment.updateLeaderboardInfo(profile != null ? profile.getUserRank() : null);
    }

    public ExplorePageChangeCallback(ExploreFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
