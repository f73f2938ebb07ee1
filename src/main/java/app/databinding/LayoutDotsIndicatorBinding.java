package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

/**
 * Binding for a one-view layout: mapBindings() is asked for a single slot, and slot 0, the root, is the only
 * view.
 */
public final class LayoutDotsIndicatorBinding extends SingleViewBinding {
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public LayoutDotsIndicatorBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        super(dataBindingComponent, root, (View) ViewDataBinding.mapBindings(dataBindingComponent, root, 1, null, null)[0]);
        this.contentView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Nonzero, so hasPendingBindings() returns true until executeBindings() resets it to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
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
