/*
 * Binds a layout whose root is itself a single text view. mapBindings is asked for one slot with
 * no ID table, and slot 0 goes straight to RankedTextBaseBinding. After the cast, the constructor
 * clears the tag on the inherited text field, registers itself on the root and schedules a rebind.
 * executeBindings only resets dirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class RankedTextBinding extends RankedTextBaseBinding {

    public long dirtyFlags;

    public RankedTextBinding(DataBindingComponent bindingComponent, View root) {
        // A root of any type other than AppCompatTextView fails this cast before the constructor
        // body runs.
        super(bindingComponent, root,
            (AppCompatTextView)ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.dirtyFlags=-1L;
    text.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags=0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0L) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags=1L;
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
