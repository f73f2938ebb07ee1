/*
 * Concrete binding that maps its layout once, using mapBindings and viewIndexes, and passes slot 0
 * to the base as the container. Its only state is dirtyFlags, and every read and write of it holds
 * this object's lock. invalidateAll sets it to a nonzero value and requests a rebind,
 * executeBindings clears it to 0, and hasPendingBindings reports whether it is nonzero. No
 * variables or observable fields are bound, so setVariable and onFieldChange only return fixed
 * values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.quanevan.R;

public final class LayoutJoyrideInfoMagicEditBindingImpl extends LayoutJoyrideInfoMagicEditBinding {

    public long dirtyFlags;

    public static final SparseIntArray viewIndexes;
    static {

        viewIndexes = new SparseIntArray();
        // Ids map to slots 1 and 2; the size 3 in the constructor covers slots 0 to 2, and slot 0
        // is the one cast to LinearLayout.
        viewIndexes.put(R.id.tvSwipe, 1);
        viewIndexes.put(R.id.tvDouble, 2);

    }

    public LayoutJoyrideInfoMagicEditBindingImpl(DataBindingComponent component, View root) {

        // Views are looked up once and handed to the constructor below.
        this(component, root, mapBindings(component, root, 3, null, viewIndexes));

    }

    private LayoutJoyrideInfoMagicEditBindingImpl(DataBindingComponent component, View root, Object[] bindings) {

        super(component, root,
                (LinearLayout) bindings[0]);

        // The invalidateAll at the end of this constructor replaces -1 with 1.
        dirtyFlags = -1L;

        container.setTag(null);

        // Stores this binding on the root under R.id.dataBinding, so the root view can be used to
        // find its binding later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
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
    public final void invalidateAll() {

        synchronized(this) {
            dirtyFlags = 0x1L;
        }

        requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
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
