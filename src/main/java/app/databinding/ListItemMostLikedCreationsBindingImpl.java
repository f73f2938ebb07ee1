/*
 * Binds a layout whose root is itself the shaped image view, so mapBindings needs a single slot
 * and no id table. The constructor casts slot 0 to the image, tags the root with this binding and
 * marks it dirty. Nothing is bound to the image, so executeBindings only clears the flag that
 * hasPendingBindings reads.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quanevan.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemMostLikedCreationsBindingImpl extends ShapeImageBinding {
    public long dirtyFlags = -1L;

    public ListItemMostLikedCreationsBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        // One slot and null tables: only the root view is collected.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private ListItemMostLikedCreationsBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view, Object[] bindings) {
        super(bindingComponent, view, (ShapeableImageView)bindings[0]);
        // image and view are the same object here, so this clears the plain tag on the root; the
        // next line stores the binding under its own key.
        this.image.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        // invalidateAll() runs last, after the tags are set.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set to 1 here and to 0 by executeBindings; it starts at -1.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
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
