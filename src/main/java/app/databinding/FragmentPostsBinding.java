/*
 * Holds the views of a posts screen: a creations list inside a swipe-to-refresh layout, a filter
 * list, a header Group, and three included bindings for search results and two empty-feed states.
 * The constructor stores each argument in the field of the same name.
 */
package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.quanevan.utils.CustomRecyclerView;

/**
 * Views of layout fragment_posts, shared by its configuration variants.
 */
public abstract class FragmentPostsBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group applies its visibility to all the views it references, so the
     * header can be toggled as a unit.
     */
    public final Group groupHeader;

    public final CreationsListBinding searchResultsBinding;

    public final RecyclerView rvCreations;

    public final CustomRecyclerView rvFeedFilters;

    public final SwipeRefreshLayout srlCreations;

    /**
     * emptyFeedBinding and emptyFeedForFilterBinding are separate bindings of different types, one
     * for each empty state.
     */
    public final MaterialButtonBinding emptyFeedBinding;

    public final LayoutEmptyFeedForFilterBinding emptyFeedForFilterBinding;

    public FragmentPostsBinding(Object bindingComponent, View root, Group groupHeader, CreationsListBinding searchResultsBinding, RecyclerView rvCreations, CustomRecyclerView rvFeedFilters, SwipeRefreshLayout srlCreations, MaterialButtonBinding emptyFeedBinding, LayoutEmptyFeedForFilterBinding emptyFeedForFilterBinding) {
        // Reserves no local observable-field slots, even though three of the arguments are
        // bindings.
        super(bindingComponent, root, 0);
        this.groupHeader = groupHeader;
        this.searchResultsBinding = searchResultsBinding;
        this.rvCreations = rvCreations;
        this.rvFeedFilters = rvFeedFilters;
        this.srlCreations = srlCreations;
        this.emptyFeedBinding = emptyFeedBinding;
        this.emptyFeedForFilterBinding = emptyFeedForFilterBinding;
    }
}
