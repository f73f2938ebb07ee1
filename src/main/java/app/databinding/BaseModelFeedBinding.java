/*
 * Holds the views of the model store feed, the search entry, sorting controls, filter and model
 * lists, the refresh layout and an empty-state binding, as final fields set once by a subclass
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.quanevan.utils.CustomRecyclerView;

/**
 * Views of layout fragment_explore_model_store, shared by its configuration variants.
 */
public abstract class BaseModelFeedBinding extends ViewDataBinding {

    public final AppCompatTextView ivStoreSearch;

    public final ConstraintLayout llSortingOptions;

    public final ConstraintLayout rootLayout;

    public final RecyclerView rvAllModel;

    public final RecyclerView rvCommunitySearch;

    /**
     * Typed as the app's CustomRecyclerView, so its own members are reachable without a cast.
     */
    public final CustomRecyclerView rvModelFilters;

    public final SwipeRefreshLayout srlModels;

    public final AppCompatTextView tvSortingOptions;

    /**
     * A nested binding, not a view, for the empty feed; it is kept as given, with no
     * contained-binding link set up here.
     */
    public final BindingBase layoutEmptyFeed;

    public BaseModelFeedBinding(Object bindingComponent, View root, AppCompatTextView ivStoreSearch, ConstraintLayout llSortingOptions, ConstraintLayout rootLayout, RecyclerView rvAllModel, RecyclerView rvCommunitySearch, CustomRecyclerView rvModelFilters, SwipeRefreshLayout srlModels, AppCompatTextView tvSortingOptions, BindingBase layoutEmptyFeed) {
        // The 0 registers no observable local fields.
        super(bindingComponent, root, 0);
        this.ivStoreSearch = ivStoreSearch;
        this.llSortingOptions = llSortingOptions;
        this.rootLayout = rootLayout;
        this.rvAllModel = rvAllModel;
        this.rvCommunitySearch = rvCommunitySearch;
        this.rvModelFilters = rvModelFilters;
        this.srlModels = srlModels;
        this.tvSortingOptions = tvSortingOptions;
        this.layoutEmptyFeed = layoutEmptyFeed;
    }
}
