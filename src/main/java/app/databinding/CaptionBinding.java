/*
 * Binds a small layout with two mapped text views to its views, with no data variables. The public
 * constructor maps the view tree into a three-slot array and hands the slots to the superclass.
 * After that, invalidateAll, hasPendingBindings and executeBindings share one dirty flag guarded
 * by a lock on this instance: invalidateAll sets it to request a rebind, and executeBindings
 * clears it.
 */
package app.databinding;

import com.quanevan.R;

public final class CaptionBinding extends EmptyStateBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so every bit is set. The constructor's invalidateAll replaces it with 0x1, and
     * only executeBindings sets it back to zero.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_label_caption, 1);
        sViewsWithIds.put(R.id.tv_add_now_caption, 2);
    }

    public CaptionBinding(
            @androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull android.view.View root) {
        // The array has three slots. Slot 0 is the root layout cast below, and the two ids in
        // sViewsWithIds fill slots 1 and 2.
        this(bindingComponent, root, mapBindings(
                        bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CaptionBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull android.view.View root, Object[] bindings) {
        super(
                root,
                (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                bindingComponent
        );
        // After mapping, the layout view's plain tag is reset to null; the keyed dataBinding tag
        // set next is stored separately and is unaffected.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
