/*
 * Binds the sw600dp landscape splash layout, which has only its root view: mapBindings is called
 * with one slot and no id table, and the binding then tracks a single pending-rebind flag.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class ActivitySplashBindingSw600dpLandImpl extends ViewBindingBase {
    /**
     * Starts at -1, all bits set, and is replaced by 1 in the constructor's invalidateAll; both
     * values count as pending.
     */
    public long dirtyFlags = -1;

    public ActivitySplashBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // With a count of 1 and null for both the includes and the id table, the returned array
        // holds only the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private ActivitySplashBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll() comes after the tag is set, so the binding is already reachable from its root when
        // requestRebind() runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound; clearing the flag is all a rebind does.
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
