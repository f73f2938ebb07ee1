/*
 * Base class holding the six references that subclasses pass in for fragment_users: two
 * swipe-refresh containers, their two RecyclerViews, an empty-search Group and the binding of an
 * included layout.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Views of layout fragment_users, shared by its configuration variants.
 */
public abstract class FragmentUsersBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group, so setting its visibility changes all the views it references
     * together.
     */
    public final Group groupEmptySearch;

    public final RecyclerView rvLeaderboardRanking;

    public final RecyclerView rvTopUsers;

    public final SwipeRefreshLayout srlLeaderboard;

    public final SwipeRefreshLayout srlTopUsers;

    /**
     * Binding of an included layout rather than a view, so it carries its own dirty state and
     * pending-binding checks.
     */
    public final LinearPanelBinding includedBinding;

    public FragmentUsersBinding(Object bindingComponent, View root, Group groupEmptySearch, RecyclerView rvLeaderboardRanking, RecyclerView rvTopUsers, SwipeRefreshLayout srlLeaderboard, SwipeRefreshLayout srlTopUsers, LinearPanelBinding includedBinding) {
        // The 0 tells ViewDataBinding that there are no observable fields to track.
        super(bindingComponent, root, 0);
        this.groupEmptySearch = groupEmptySearch;
        this.rvLeaderboardRanking = rvLeaderboardRanking;
        this.rvTopUsers = rvTopUsers;
        this.srlLeaderboard = srlLeaderboard;
        this.srlTopUsers = srlTopUsers;
        this.includedBinding = includedBinding;
    }
}
