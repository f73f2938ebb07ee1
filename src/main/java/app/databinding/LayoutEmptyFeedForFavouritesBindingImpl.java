/*
 * Binds the empty-favourites-feed layout. mapBindings fills three slots: the ConstraintLayout
 * root, iv_empty_feed and label_empty_feed. None of them is kept in a field. The constructor
 * clears the root's tag, registers the binding on the root and calls invalidateAll(), which sets
 * mDirtyFlags to 1 until executeBindings() zeroes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.quanevan.R;

public final class LayoutEmptyFeedForFavouritesBindingImpl extends BindingBase {
    /**
     * Created by the field initializer, which comes before the static block, so the puts below
     * find a non-null map.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewIds.put(R.id.iv_empty_feed, 1);
        sViewIds.put(R.id.label_empty_feed, 2);
    }

    public LayoutEmptyFeedForFavouritesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings is called unqualified, so it resolves to a static method inherited through
        // BindingBase.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    private LayoutEmptyFeedForFavouritesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            // Marking bit 0 dirty makes hasPendingBindings() return true until executeBindings()
            // runs.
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
