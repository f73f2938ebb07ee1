/*
 * Holds final references to the views of the social feed screen, set once by a subclass
 * constructor. Four of them are nested binding objects for included layouts: search results, the
 * toolbar and two empty-feed wrappers, whose views are reached through those bindings. The feed
 * list uses the app's own RecyclerView subclass, while the filter list is a plain RecyclerView.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.quanevan.utils.CustomVideoPlayerRecyclerView;

/**
 * Views of layout fragment_social_feed, shared by its configuration variants.
 */
public abstract class FeedBindingBase extends ViewDataBinding {

    public final AppCompatImageView ivFilterFeed;

    public final VideoFeedBinding layoutSearchResults;

    public final ConstraintLayout rootLayout;

    /**
     * Typed as the app's RecyclerView subclass, so callers can use its extra methods without
     * casting.
     */
    public final CustomVideoPlayerRecyclerView rvFeed;

    public final RecyclerView rvFeedFilters;

    public final SwipeRefreshLayout swipeRefresh;

    public final LayoutToolbarBinding toolbar;

    /**
     * A child binding for an included layout, despite its button-like type name.
     */
    public final MaterialButtonBinding wrapperEmptyFeed;

    public final LayoutEmptyFeedForFilterBinding wrapperEmptyFeedForFilter;

    /**
     * Stores each argument as given, with no lookup or null check.
     */
    public FeedBindingBase(Object bindingComponent, View root, AppCompatImageView ivFilterFeed, VideoFeedBinding layoutSearchResults, ConstraintLayout rootLayout, CustomVideoPlayerRecyclerView rvFeed, RecyclerView rvFeedFilters, SwipeRefreshLayout swipeRefresh, LayoutToolbarBinding toolbar, MaterialButtonBinding wrapperEmptyFeed, LayoutEmptyFeedForFilterBinding wrapperEmptyFeedForFilter) {
        // 0 means this binding observes no fields.
        super(bindingComponent, root, 0);
        this.ivFilterFeed = ivFilterFeed;
        this.layoutSearchResults = layoutSearchResults;
        this.rootLayout = rootLayout;
        this.rvFeed = rvFeed;
        this.rvFeedFilters = rvFeedFilters;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.wrapperEmptyFeed = wrapperEmptyFeed;
        this.wrapperEmptyFeedForFilter = wrapperEmptyFeedForFilter;
    }
}
