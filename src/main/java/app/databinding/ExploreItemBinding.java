package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

/**
 * Two slots: slot 0 is the root ConstraintLayout and slot 1 is iv_explore, which matches the size
 * 2 passed to mapBindings.
 */
public final class ExploreItemBinding extends ViewBindingBase {
    /**
     * Starts at -1, so every bit is set, until the constructor's invalidateAll() replaces it with 1.
     */
    public long dirtyFlags = -1;

    public ExploreItemBinding(DataBindingComponent bindingComponent, View root) {
        // The views are mapped before the superclass is constructed.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private ExploreItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);

        AppCompatImageView ivExploreView = (AppCompatImageView) bindings[1];
        ConstraintLayout constraintRoot = (ConstraintLayout) bindings[0];
        constraintRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.iv_explore, 1);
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
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        // The flag is set under the lock, and requestRebind() is called only after the lock is released.
        synchronized (this) {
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
        switch (localFieldId) {
        }
        return false;
    }
}
