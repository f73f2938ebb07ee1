/*
 * Binds a banner layout whose root, slot 0, is cast to SwipeView, with the views for tv_banner,
 * btn_upgrade and incoming_deletion_banner_cross located by id in slots 1 to 3. The private
 * constructor casts the four slots into the parent's constructor, clears the swipeView tag, stores
 * itself on the root and calls invalidateAll(). mDirtyFlags is the only state: invalidateAll()
 * sets it, executeBindings() clears it and hasPendingBindings() reads it, each under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quanevan.utils.SwipeView;

public final class DeletionBannerBinding extends SwipeItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanevan.R.id.tv_banner, 1);
        sViewsWithIds.put(com.quanevan.R.id.btn_upgrade, 2);
        sViewsWithIds.put(com.quanevan.R.id.incoming_deletion_banner_cross, 3);
    }


    public DeletionBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots: the tagged root at 0 and each id at the slot sViewsWithIds
        // gives it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DeletionBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order decides the argument order: slot 2 comes first, then 3,
        // then the root at 0, with slot 1 last.
        super(bindingComponent, root
                , (AppCompatTextView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (SwipeView) bindings[0]
                , (AppCompatTextView) bindings[1]
        );

        this.swipeView.setTag(null);
        root.setTag(com.quanevan.R.id.dataBinding, this);
        invalidateAll();
    }

    // Clears the dirty flags; this layout has no expressions to bind.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // Whether bindings are still pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Set before the constructor body runs, then narrowed to 1 by invalidateAll().
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Stores nothing and returns true for any id and any value, null included.
     */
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
