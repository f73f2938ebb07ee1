/*
 * Binds a layout with no variables whose root is a Toolbar. Fourteen slots are mapped, and seven
 * of the views are handed to ToolbarProfileBinding. The constructor tags the root with this
 * binding and calls invalidateAll(), which sets the flag and requests a rebind. executeBindings()
 * clears the flag and hasPendingBindings() reads it under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class ToolbarBinding extends ToolbarProfileBinding {
    /**
     * Ids fill slots 1 to 13; slot 0 is the Toolbar root, which is not in this map.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.iv_navigation_icon, 1);
        VIEW_IDS.put(R.id.toolbar_title_start_margin, 2);
        VIEW_IDS.put(R.id.title_start_barrier, 3);
        VIEW_IDS.put(R.id.tv_toolbar_title, 4);
        VIEW_IDS.put(R.id.tv_tier_level, 5);
        VIEW_IDS.put(R.id.tv_upgrade_to_pro, 6);
        VIEW_IDS.put(R.id.tv_bookmark, 7);
        VIEW_IDS.put(R.id.iv_share, 8);
        VIEW_IDS.put(R.id.ivMoreOptions, 9);
        VIEW_IDS.put(R.id.dummyView, 10);
        VIEW_IDS.put(R.id.ivReset, 11);
        VIEW_IDS.put(R.id.tvDone, 12);
        VIEW_IDS.put(R.id.barrierEnd, 13);
    }

    public ToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The length 14 is the root slot plus thirteen ids; no included layouts are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_IDS));
    }

    private ToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views out of slot order: slot 9 (ivMoreOptions) first, then 1
        // (iv_navigation_icon), 8 (iv_share), 2 (toolbar_title_start_margin, as a plain View), 5
        // (tv_tier_level), 4 (tv_toolbar_title) and 6 (tv_upgrade_to_pro). Renumbering VIEW_IDS
        // means changing these indexes to match.
        super(bindingComponent, root, (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[8], (View) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6]);
        this.dirtyFlags = -1;
        ((Toolbar) bindings[0]).setTag(null);
        // The keyed tag lets the root view be mapped back to this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // There are no variables to bind, so a run only clears the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the constructor's -1. hasPendingBindings() stays true until executeBindings() writes 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field ids are observed, so the result is false for all of them.
        switch (localFieldId) {
        }
        return false;
    }
}
