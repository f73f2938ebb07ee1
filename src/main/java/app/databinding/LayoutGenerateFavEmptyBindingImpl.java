/*
 * Binds a layout that has only its ConstraintLayout root. mapBindings is asked for one slot with
 * no id map, and slot 0 becomes the rootLayout field. The constructor then clears that view's tag,
 * registers the binding on the root and calls invalidateAll(). That sets dirtyFlags to 1 until
 * executeBindings() clears it.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class LayoutGenerateFavEmptyBindingImpl extends LayoutGenerateFavEmptyBinding {

    /**
     * Starts with all bits set, so hasPendingBindings() is true until executeBindings() runs.
     */
    public long dirtyFlags = -1L;

    public LayoutGenerateFavEmptyBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root
    ) {
        // With a size of 1 and a null id map, only the root is mapped; a root that is not a
        // ConstraintLayout fails the cast.
        super(bindingComponent, root, (ConstraintLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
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
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the initial all-bits value with 1 and requests a rebind.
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
