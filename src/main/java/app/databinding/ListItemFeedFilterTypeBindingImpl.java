/*
 * Binds a list row that has no data variables, so all binding work is tracking one dirty flag. The
 * constructor maps a single view, tags the root with this binding and calls invalidateAll(), which
 * sets the flag and requests a rebind. A later executeBindings() only clears that flag.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class ListItemFeedFilterTypeBindingImpl extends ListItemFeedFilterTypeBinding {

    public long mDirtyFlags = -1L;

    /**
     * mapBindings is asked for one slot, so index 0 is the root view itself, and the base class
     * receives it cast as its text view.
     */
    public ListItemFeedFilterTypeBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        super(component, view,
                (AppCompatTextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.labelText.setTag(null);
        view.setTag(R.id.dataBinding, this);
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
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 replaces the initial -1. hasPendingBindings() stays true until executeBindings() clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any id and discards the value, because executeBindings() reads no
        // variable.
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
