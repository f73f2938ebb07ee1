/*
 * Holds the views of a screen with a list and filters: an apply button, a clear-all link, a sort
 * label, a selected-item label, a recycler view for the items, another for the filters, a
 * pull-to-refresh container and an included empty-state binding. A subclass finds these views and
 * passes them to the constructor in the order of its parameters. The constructor only stores them,
 * so the references stay the same for the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Views of layout fragment_model_filter, shared by its configuration variants.
 */
public abstract class ModelListBindingBase extends ViewDataBinding {

    public final MaterialButton btnApplyFilter;

    public final AppCompatImageView ivNavigationIcon;

    public final RecyclerView rvAllModel;

    public final RecyclerView rvModelFilters;

    /**
     * Wraps the item list, so its refresh indicator belongs to rvAllModel rather than to the
     * filter list.
     */
    public final SwipeRefreshLayout srlModels;

    public final AppCompatTextView tvClearAllFilters;

    public final AppCompatTextView tvSelectedModel;

    public final AppCompatTextView tvSortingOptions;

    /**
     * A child binding of an included layout, not a view; its own views are reached through this
     * field.
     */
    public final BindingBase layoutEmptyFeedForFavourites;

    public ModelListBindingBase(Object bindingComponent, View root, MaterialButton btnApplyFilter, AppCompatImageView ivNavigationIcon, RecyclerView rvAllModel, RecyclerView rvModelFilters, SwipeRefreshLayout srlModels, AppCompatTextView tvClearAllFilters, AppCompatTextView tvSelectedModel, AppCompatTextView tvSortingOptions, BindingBase layoutEmptyFeedForFavourites) {
        // Zero observable local fields, so nothing in this class can trigger a rebind on its own.
        super(bindingComponent, root, 0);
        this.btnApplyFilter = btnApplyFilter;
        this.ivNavigationIcon = ivNavigationIcon;
        this.rvAllModel = rvAllModel;
        this.rvModelFilters = rvModelFilters;
        this.srlModels = srlModels;
        this.tvClearAllFilters = tvClearAllFilters;
        this.tvSelectedModel = tvSelectedModel;
        this.tvSortingOptions = tvSortingOptions;
        this.layoutEmptyFeedForFavourites = layoutEmptyFeedForFavourites;
    }
}
