/*
 * Binds an enqueue list item that maps the root and iv_explore into two slots but hands only the
 * binding component and root to ViewBindingBase. After mapping, it tags the root with this binding
 * and marks itself dirty. invalidateAll(), hasPendingBindings() and executeBindings() share the
 * dirtyFlags word under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class ListItemEnqueueBindingSw600dpPortImpl extends ViewBindingBase {
    /**
     * Only iv_explore is listed, so it takes slot 1 next to the root in slot 0.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_explore, 1);
    }
    /**
     * Every bit is set at start, so hasPendingBindings() is true until executeBindings().
     */
    public long dirtyFlags = -1L;

    public ListItemEnqueueBindingSw600dpPortImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private ListItemEnqueueBindingSw600dpPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Mapped view that is not kept as a field
        AppCompatImageView exploreIcon = (AppCompatImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the initial all-ones value with 1; both count as pending.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any variable id is reported as set; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
