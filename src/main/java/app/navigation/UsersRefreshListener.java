package app.navigation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanevan.ui.fragment.UsersFragment;
import com.quanevan.ui.viewModels.UsersViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class UsersRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Refreshes a UsersFragment list on swipe; the mode fixed at construction chooses which view
     * model load runs, each called with true.
     */
    public final UsersFragment fragment;
    public final int mode;

    public UsersRefreshListener(UsersFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Mode 0 reloads top creations; every other mode reloads the leaderboard profile, so a new
        // mode number falls through to that branch.
        switch (mode) {
            case 0:
                UsersFragment this$0 = fragment;
                int DEFAULT_INDEX7 = UsersFragment.DEFAULT_INDEX7;

                // Throws if the fragment reference is null, before the view model is touched.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((UsersViewModel) this$0.getViewModel()).getTopCreations(true);
                break;
            default:
                UsersFragment this$0_1 = fragment;
                int DEFAULT_INDEX7_1 = UsersFragment.DEFAULT_INDEX7;

                Intrinsics.checkNotNullParameter(this$0_1, "this$0");
                ((UsersViewModel) this$0_1.getViewModel()).loadLeaderBoardProfile(true);
        }
    }
}
