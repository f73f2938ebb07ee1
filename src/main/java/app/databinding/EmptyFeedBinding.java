/*
 * Binds an empty-feed layout whose only exposed view is the button at slot 3, handed to
 * MaterialButtonBinding; the image and label at slots 1 and 2 are mapped but not kept. The binding
 * has no variables, so its whole lifecycle is one dirty flag: set by the constructor through
 * invalidateAll, cleared by executeBindings, and read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

public final class EmptyFeedBinding extends MaterialButtonBinding {

    public long dirtyFlags;

    public static final SparseIntArray viewIndexes;
    static {

        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.iv_empty_feed, 1);
        viewIndexes.put(R.id.label_empty_feed, 2);
        viewIndexes.put(R.id.btn_see_top_users, 3);

    }

    public EmptyFeedBinding(DataBindingComponent component, View root) {

        // Views are looked up once and handed to the constructor below.
        this(component, root, mapBindings(component, root, 4, null, viewIndexes));

    }

    private EmptyFeedBinding(DataBindingComponent component, View root, Object[] bindings) {

        // Only slot 3 reaches the superclass; slot 0 is used below for its tag and slots 1 and 2
        // are dropped.
        super(component, root,
                (MaterialButton) bindings[3]);

        dirtyFlags = -1L;

        ((ConstraintLayout) bindings[0])
                .setTag(null);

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
        // Stores nothing and returns true for any id and value.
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
