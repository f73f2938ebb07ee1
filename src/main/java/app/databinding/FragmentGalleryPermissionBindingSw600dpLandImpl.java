/*
 * Binds the smallest-width-600dp landscape gallery-permission layout, which has no variables; the
 * base class keeps only the root ConstraintLayout. The dirty flag holds all bits at construction,
 * becomes 1 in invalidateAll and returns to 0 in executeBindings. So hasPendingBindings is true
 * only between an invalidation and the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class FragmentGalleryPermissionBindingSw600dpLandImpl extends ConstraintLayoutBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags;

    public FragmentGalleryPermissionBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots are mapped, the root plus four ids, but only slot 0 is kept.
        super(bindingComponent, root, (ConstraintLayout) ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexMap)[0]);
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        // Java runs static initializers in textual order, so viewIndexMap is created and then
        // filled before the first constructor call reads it.
        viewIndexMap.put(R.id.iv_permissions, 1);
        viewIndexMap.put(R.id.btn_give_access_to_photos, 2);
        viewIndexMap.put(R.id.tv_do_this_later, 3);
        viewIndexMap.put(R.id.iv_close, 4);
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
