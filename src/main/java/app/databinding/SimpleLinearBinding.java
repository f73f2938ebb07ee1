/*
 * Binds a layout that is a single LinearLayoutCompat. mapBindings, with one slot, no includes and
 * no id table, returns only the root, which becomes contentView in the base. There are no
 * variables, so the one dirty flag only marks whether a rebind is pending: invalidateAll sets it
 * and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.quanevan.R;

public final class SimpleLinearBinding extends SingleViewBinding {
    public long mDirtyFlags = -1L;

    public SimpleLinearBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, (LinearLayoutCompat) mapBindings(bindingComponent, root, 1, null, null)[0]);
        // Clears the tag mapBindings used to find the view.
        this.contentView.setTag(null);
        // Registers this binding on the root view so the library can look it up.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
