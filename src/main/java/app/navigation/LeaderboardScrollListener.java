/*
 * Pages the leaderboard and tracks the user's own row on each scroll of the UsersFragment's
 * ranking list. It first asks the view model for the next leaderboard page if three things hold:
 * no load is running, the current leaderboard data has a marker, and the list end is in view. It
 * then compares the user's rank from the same live data with the visible positions and tells a
 * parent ExploreFragment to hide or show its profile info. Both steps read the live data's current
 * value, so they act on whatever was last delivered.
 */
package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.models.leaderboard.LeaderBoardProfile;
import com.quanevan.ui.fragment.ExploreFragment;
import com.quanevan.ui.fragment.UsersFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LeaderboardScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final UsersFragment fragment;

    public LeaderboardScrollListener(LinearLayoutManager layoutManager, UsersFragment fragment) {
        this.layoutManager = layoutManager;
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        int childCount = layoutManager.getChildCount();
        int itemCount = layoutManager.getItemCount();
        int findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int findLastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
        // loads the next page once the end of the list is reached
        if (Intrinsics.areEqual(UsersFragment.accessViewModel(fragment).isLeaderBoardLoading().getValue(), Boolean.FALSE)) {
            LeaderBoardProfile profile = UsersFragment.accessViewModel(fragment).getProfileManager().leaderBoardLiveData.getValue();
            boolean hasMore = false;
            // A non-null marker is the only sign taken that another page exists, so a null profile
            // or a null marker stops paging.
            if ((profile == null ? null : profile.getMarker()) != null) {
                hasMore = true;
            }
            // For example, 10 children from first position 40 with 50 items give 10 + 40 >= 50 and
            // trigger a load. A first position of -1, when nothing is laid out, never does.
            if (hasMore && childCount + findFirstVisibleItemPosition >= itemCount && findFirstVisibleItemPosition >= 0) {
                UsersFragment.accessViewModel(fragment).loadLeaderBoardProfile(false);
            }
        }


        // hides the profile info in the parent while the user's own row is fully visible
        LeaderBoardProfile userProfile = UsersFragment.accessViewModel(fragment).getProfileManager().leaderBoardLiveData.getValue();
        if(userProfile != null)
        {
            Number userRank = userProfile.getUserRank();
            if(userRank != null)
            {
                UsersFragment fragment = this.fragment;
                int rank = userRank.intValue();
                // A rank of -1 leaves the parent's visibility as it was.
                if (rank != -1) {
                    // The rank is checked against zero-based positions shifted by one. With first
                    // visible 3 and last completely visible 10, ranks 4 through 9 hide the info,
                    // and rank 10 shows it.
                    if (findFirstVisibleItemPosition + 1 <= rank && rank < findLastCompletelyVisibleItemPosition) {
                        Fragment parentFragment = fragment.getParentFragment();
                        // If the parent is missing or of another type, the visibility call is
                        // skipped.
                        ExploreFragment exploreFragment = parentFragment instanceof ExploreFragment ? (ExploreFragment) parentFragment : null;
                        if (exploreFragment != null) {
                            exploreFragment.setProfileInfoVisibility(false);
                        }
                    } else {
                        Fragment parentFragment = fragment.getParentFragment();
                        ExploreFragment exploreFragment = parentFragment instanceof ExploreFragment ? (ExploreFragment) parentFragment : null;
                        if (exploreFragment != null) {
                            exploreFragment.setProfileInfoVisibility(true);
                        }
                    }
                }
            }
        }
    }
}
