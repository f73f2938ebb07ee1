/*
 * Binds a row whose root view is itself the text label. mapBindings is given one slot and no id
 * map, so slot 0 holds the root, which is cast to AppCompatTextView and passed to
 * LabelOnlyBinding. The constructor then tags the root and marks the binding dirty;
 * executeBindings() only clears the flag.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class ListItemFeedCommentsBindingImpl extends LabelOnlyBinding {
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public ListItemFeedCommentsBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        super(dataBindingComponent, root, (AppCompatTextView) ViewDataBinding.mapBindings(dataBindingComponent, root, 1, null, null)[0]);
        this.label.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Nonzero flags make hasPendingBindings() true until the scheduled executeBindings()
            // clears them.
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
