/*
 * Binds a rewards layout with a tab row and hands only the TabLayout to the base class, after
 * mapping five slots (the root plus four ids). The constructor tags the root and calls
 * invalidateAll(), and each later executeBindings() just resets the dirty flag to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;
import com.google.android.material.tabs.TabLayout;

public final class BadgeRewardsBinding extends RootViewBinding {
    public static final SparseIntArray viewIds;
    /**
     * All bits are set at start, so hasPendingBindings() reports pending work even before invalidateAll() first runs.
     */
    public long dirtyFlags = -1;

    static {
        // The ids take slots 1 to 4, so the mapping array below needs length 5.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_label_my_rewards, 1);
        viewIds.put(R.id.tv_close, 2);
        viewIds.put(R.id.tab_options, 3);
        viewIds.put(R.id.rv_badge, 4);
    }

    public BadgeRewardsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private BadgeRewardsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is tab_options, cast to TabLayout; the root ConstraintLayout only has its tag
        // cleared next.
        super(bindingComponent, root, (TabLayout) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 replaces the starting -1; hasPendingBindings() tests only for nonzero, so either
            // value means pending.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no field cases, this always returns false and never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
