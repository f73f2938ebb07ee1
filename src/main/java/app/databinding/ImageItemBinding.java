/*
 * Binds a single-image item layout to ViewBindingBase, which receives no views: the image at slot
 * 1 is mapped but not exposed, and the root at slot 0 only has its tag cleared. Its state is one
 * dirty flag that the constructor sets through invalidateAll and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.quanevan.R;

public final class ImageItemBinding extends ViewBindingBase {

    public long dirtyFlags;

    public static final SparseIntArray viewIndexes;
    static {

        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.imageView, 1);

    }

    public ImageItemBinding(DataBindingComponent component, View root) {

        // Views are looked up once and handed to the constructor below.
        this(component, root, mapBindings(component, root, 2, null, viewIndexes));

    }

    private ImageItemBinding(DataBindingComponent component, View root, Object[] bindings) {

        // Only component and root reach the superclass, so callers get no typed field for the
        // image view.
        super(component, root);

        // -1 marks every bit dirty; invalidateAll, a few lines down, narrows it to 0x1, which
        // stays non-zero until executeBindings runs.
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
