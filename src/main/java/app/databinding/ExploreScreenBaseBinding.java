/*
 * Holds final references to the views of the explore screen, set once by a subclass constructor.
 * Two leaderboard parts arrive as nested binding objects, so their views are read through those
 * bindings, while the tabs and ViewPager2 are plain views the screen code connects itself.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of layout fragment_explore, shared by its configuration variants.
 */
public abstract class ExploreScreenBaseBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    public final AppCompatImageView ivBackSearch;

    public final AppCompatImageView ivFilterFeed;

    /**
     * A child binding for an included layout, not a view; its views live in its own fields.
     */
    public final ProfileUserLeaderboardLayoutBinding profileUserLeaderboardInfo;

    /**
     * Also a child binding, whose type differs from profileUserLeaderboardInfo even though both
     * names refer to the leaderboard.
     */
    public final XpIntroBaseBinding profileUserLeaderboardUnranked;

    public final CoordinatorLayout rootLayout;

    public final TabLayout tabLayout;

    public final AppCompatTextView tvSearch;

    public final ViewPager2 viewPager;

    /**
     * Each argument is stored as given, with no lookup or null check.
     */
    public ExploreScreenBaseBinding(Object bindingComponent, View root, AppBarLayout appBarLayout, AppCompatImageView ivBackSearch, AppCompatImageView ivFilterFeed, ProfileUserLeaderboardLayoutBinding profileUserLeaderboardInfo, XpIntroBaseBinding profileUserLeaderboardUnranked, CoordinatorLayout rootLayout, TabLayout tabLayout, AppCompatTextView tvSearch, ViewPager2 viewPager) {
        // 0 observable fields, so no change listeners are registered by this binding.
        super(bindingComponent, root, 0);
        this.appBarLayout = appBarLayout;
        this.ivBackSearch = ivBackSearch;
        this.ivFilterFeed = ivFilterFeed;
        this.profileUserLeaderboardInfo = profileUserLeaderboardInfo;
        this.profileUserLeaderboardUnranked = profileUserLeaderboardUnranked;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.tvSearch = tvSearch;
        this.viewPager = viewPager;
    }
}
