/*
 * Binds the collection-selection layout, including its toolbar layout, to typed view fields. Two
 * static tables tell ViewDataBinding.mapBindings where to put each view in a 13-slot array. The
 * private constructor casts those slots and passes them to the base class. The binding holds no
 * variables, so dirtyFlags only records whether a rebind is pending. Invalidation, the pending
 * check, execution and the lifecycle owner are all forwarded to the included toolbar binding so
 * the two stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class CollectionSelectBinding extends CollectionBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // Thirteen slots: 0 is the root ConstraintLayout, 1 and 2 come from the include entry, and
        // 3 through 12 come from viewIdMap.
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        // Index 1 is the AppBarLayout and index 2 the layout_toolbar binding, which the
        // constructor casts to LayoutToolbarBinding. Neither index appears in viewIdMap, so both must
        // stay in step with the constructor.
        includedLayouts.setIncludes(1, new String[]{"layout_toolbar"},
                                                 new int[]{2},
                                                 new int[]{R.layout.layout_toolbar});
        // Each value is the array slot where mapBindings stores the view with that id; for
        // example, btn_save lands in slot 11 and is passed to the base class as the save button.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_save_new_collection, 3);
        viewIdMap.put(R.id.fl_separator, 4);
        viewIdMap.put(R.id.separator, 5);
        viewIdMap.put(R.id.tv_label_select_collection, 6);
        viewIdMap.put(R.id.cl_collection_empty_feed, 7);
        viewIdMap.put(R.id.iv_empty, 8);
        viewIdMap.put(R.id.rv_collections, 9);
        viewIdMap.put(R.id.ll_buttons, 10);
        viewIdMap.put(R.id.btn_save, 11);
        viewIdMap.put(R.id.tvCancel, 12);
    }
    /**
     * All bits are set, so hasPendingBindings() is true until executeBindings() runs.
     */
    public long dirtyFlags = -1L;

    /**
     * Walks the view tree once to fill the bindings array, then hands the array to the private
     * constructor.
     */
    public CollectionSelectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    private CollectionSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
              ((AppBarLayout) bindings[1]),
              ((MaterialButton) bindings[11]),
              ((ConstraintLayout) bindings[7]),
              ((LinearLayoutCompat) bindings[10]),
              ((ConstraintLayout) bindings[0]),
              ((RecyclerView) bindings[9]),
              ((LayoutToolbarBinding) bindings[2]),
              ((AppCompatTextView) bindings[12]),
              ((AppCompatTextView) bindings[3]));
        // Mapped views that are not kept as fields
        FrameLayout separatorFrame = (FrameLayout) bindings[4];
        AppCompatImageView emptyImage = (AppCompatImageView) bindings[8];
        View separator = (View) bindings[5];
        AppCompatTextView selectCollectionLabel = (AppCompatTextView) bindings[6];
        // Once mapping has found these views, their layout tags are no longer needed, so they are
        // cleared.
        this.appBarLayout.setTag(null);
        this.rootLayout.setTag(null);
        // Registers the toolbar binding as a child of this one; the null check covers a slot that
        // mapping left empty.
        ViewDataBinding included = this.layoutToolbar;
        if (included != null) {
            setContainedBinding(included);
        }
        // Storing the binding on the root under R.id.dataBinding lets data binding find it again
        // from that view.
        root.setTag(R.id.dataBinding, this);
        // Runs last so that every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks work as pending; the flag goes -1 at construction, 2 here
            // and 0 after executeBindings().
            dirtyFlags = 2;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included toolbar has any.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Clears this binding's flags, then calls executeBindingsOn() on the toolbar binding.
        executeBindingsOn(layoutToolbar);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so both bindings share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any id and value without storing them, because this binding keeps no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so the switch has no cases and a field change never triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
