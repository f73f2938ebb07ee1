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

    public final AppBarLayout appBar;

    public final AppCompatImageView ivBackSearch;

    public final AppCompatImageView ivFilterFeed;

    public final LeaderboardBinding4 rootLayout;

    public final XpIntroBaseBinding userLeaderboardLayout;

    public final CoordinatorLayout view0;

    public final TabLayout tabLayoutExplore;

    public final AppCompatTextView tvSearch;

    public final ViewPager2 viewPager;

    public ExploreScreenBaseBinding(Object bindingComponent, View root, AppBarLayout appBar, AppCompatImageView ivBackSearch, AppCompatImageView ivFilterFeed, LeaderboardBinding4 rootLayout, XpIntroBaseBinding userLeaderboardLayout, CoordinatorLayout view0, TabLayout tabLayoutExplore, AppCompatTextView tvSearch, ViewPager2 viewPager) {
        super(bindingComponent, root, 0);
        this.appBar = appBar;
        this.ivBackSearch = ivBackSearch;
        this.ivFilterFeed = ivFilterFeed;
        this.rootLayout = rootLayout;
        this.userLeaderboardLayout = userLeaderboardLayout;
        this.view0 = view0;
        this.tabLayoutExplore = tabLayoutExplore;
        this.tvSearch = tvSearch;
        this.viewPager = viewPager;
    }
}
