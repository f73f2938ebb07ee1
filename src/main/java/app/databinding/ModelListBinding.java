/*
 * Binds the model-list screen, including its empty-favourites placeholder, to typed fields. The
 * public constructor has mapBindings sort the root, one included layout and 18 id-tagged views
 * into 20 slots, and the private constructor passes selected slots to the base class. The dirty
 * flag and the included layout's binding make up all the state. executeBindings,
 * hasPendingBindings and invalidateAll clear, inspect and set that state as a pair. The lifecycle
 * owner set on this binding is forwarded to the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

public final class ModelListBinding
        extends ModelListBindingBase {

    /**
     * The root in slot 0 holds the include layout_empty_feed_for_favourites, whose binding goes in
     * slot 1. The 20 is the total slot count and is repeated in the mapBindings call.
     */
    public static final ViewDataBinding.IncludedLayouts includes;

    /**
     * Represents view object present in
     * layout file identified by it's id.
     */
    public static final SparseIntArray viewIds;

    /**
     * Represents flag set to check data
     * binding update.
     */
    public long mDirtyFlags;

    /**
     * Loaded with all data set from
     * layout resource present on layout
     * file.
     */
    static {
        includes = new ViewDataBinding.IncludedLayouts(20);
        includes.setIncludes(0,
                new String[]{"layout_empty_feed_for_favourites"},
                new int[]{1},
                new int[]{R.layout.layout_empty_feed_for_favourites});

        // Assigns 18 ids to slots 2 through 19, right after the root and the include. For example,
        // R.id.srlModels lands in slot 13 and becomes the SwipeRefreshLayout argument.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.root_view, 2);
        viewIds.put(R.id.clToolBar, 3);
        viewIds.put(R.id.iv_navigation_icon, 4);
        viewIds.put(R.id.tv_toolbar_title, 5);
        viewIds.put(R.id.tv_selected_model, 6);
        viewIds.put(R.id.rvModelFilters, 7);
        viewIds.put(R.id.appBarLayout, 8);
        viewIds.put(R.id.collapsingToolbar, 9);
        viewIds.put(R.id.llSortingOptions, 10);
        viewIds.put(R.id.tvSortingOptions, 11);
        viewIds.put(R.id.ivStoreSearch, 12);
        viewIds.put(R.id.srlModels, 13);
        viewIds.put(R.id.rvAllModel, 14);
        viewIds.put(R.id.rvCommunitySearch, 15);
        viewIds.put(R.id.pbModelList, 16);
        viewIds.put(R.id.ll_buttons, 17);
        viewIds.put(R.id.btn_apply_filter, 18);
        viewIds.put(R.id.tv_clear_all_filters, 19);
    }

    /**
     * Delegates to the private constructor with the array built by mapBindings. An id that is
     * absent from the inflated layout leaves its slot null.
     */
    public ModelListBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        20,
                        includes,
                        viewIds
                )
        );
    }

    private ModelListBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Each cast must match the view type in the layout. Slot 18 (btn_apply_filter) goes in as
        // the MaterialButton, and slot 1 goes in as the included layout's BindingBase.
        super(
                bindingComponent,
                root,
                (MaterialButton) bindings[18],
                (AppCompatImageView) bindings[4],
                (RecyclerView) bindings[14],
                (RecyclerView) bindings[7],
                (SwipeRefreshLayout) bindings[13],
                (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[11],
                (BindingBase) bindings[1]
        );

        // All bits are dirty until invalidateAll narrows the flag to 2 at the end of this
        // constructor.
        mDirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the include so that its rebind requests are routed through this binding.
        if (layoutEmptyFeedForFavourites != null) {
            setContainedBinding(layoutEmptyFeedForFavourites);
        }

        // Lets DataBindingUtil.getBinding(root) find this instance from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flag is cleared under the lock before the include's pending bindings run. This class
        // has no variables of its own to bind.
        synchronized(this) {
            mDirtyFlags=0;
        }
        executeBindingsOn(layoutEmptyFeedForFavourites);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Reached only when this binding is clean. Pending work inside the include still makes the
        // whole binding report true.
        if (layoutEmptyFeedForFavourites.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets bit 2, invalidates the include, and then schedules one rebind pass for both.
            mDirtyFlags = 2L;
        }

        layoutEmptyFeedForFavourites.invalidateAll();

        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(
            LifecycleOwner lifecycleOwner
    ) {
        // Forwarding the owner keeps LiveData observed by the include tied to the same lifecycle
        // as this screen.
        super.setLifecycleOwner(lifecycleOwner);

        layoutEmptyFeedForFavourites.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any variable id is reported as set, even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always answers false and never triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
