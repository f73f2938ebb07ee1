/*
 * Binds a five-view layout that has no variables. The constructor collects the views through
 * mapBindings, passes them to the superclass, tags the root with this binding and schedules a
 * first rebind. mDirtyFlags is the only state: invalidateAll sets it, hasPendingBindings tests it
 * and executeBindings clears it, all under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class DownloadTierBinding extends ViewTextBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.aspect_view, 1);
        sparseIntArray.put(R.id.tv_label_download, 2);
        sparseIntArray.put(R.id.tv_tier_level, 3);
        sparseIntArray.put(R.id.iv_lock_download, 4);
    }

    public DownloadTierBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 for the root, 1 to 4 from sViewsWithIds, so the view with id
        // iv_lock_download lands in bindings[4].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DownloadTierBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass parameter order, not slot order; a view of another type
        // throws ClassCastException here.
        super(root, (View) bindings[1],
                (AppCompatImageView) bindings[4],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3],
                (ConstraintLayout) bindings[0], bindingComponent);
        this.mDirtyFlags = -1L;
        container.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
