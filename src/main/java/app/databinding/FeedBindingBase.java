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

    public final VideoFeedBinding searchResultsInclude;

    public final ConstraintLayout rootLayout;

    public final CustomVideoPlayerRecyclerView rvCreations;

    public final RecyclerView rvFeedFilters;

    public final SwipeRefreshLayout srlCreations;

    public final ToolbarBinding2 toolbarInclude;

    public final MaterialButtonBinding emptyFeedInclude;

    public final BindingBase2 emptyFeedForFilterInclude;

    public FeedBindingBase(Object bindingComponent, View root, AppCompatImageView ivFilterFeed, VideoFeedBinding searchResultsInclude, ConstraintLayout rootLayout, CustomVideoPlayerRecyclerView rvCreations, RecyclerView rvFeedFilters, SwipeRefreshLayout srlCreations, ToolbarBinding2 toolbarInclude, MaterialButtonBinding emptyFeedInclude, BindingBase2 emptyFeedForFilterInclude) {
        super(bindingComponent, root, 0);
        this.ivFilterFeed = ivFilterFeed;
        this.searchResultsInclude = searchResultsInclude;
        this.rootLayout = rootLayout;
        this.rvCreations = rvCreations;
        this.rvFeedFilters = rvFeedFilters;
        this.srlCreations = srlCreations;
        this.toolbarInclude = toolbarInclude;
        this.emptyFeedInclude = emptyFeedInclude;
        this.emptyFeedForFilterInclude = emptyFeedForFilterInclude;
    }
}
