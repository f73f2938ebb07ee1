/*
 * Binds the media-type chooser layout, a LinearLayoutCompat root with four views that have ids, to
 * a base that receives no views. The ids are still mapped into slots 1 to 4, but only the root in
 * slot 0 is touched, to clear its tag. The dirty flag only records whether a rebind is pending,
 * and no expressions are evaluated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class FragmentMediaTypeChooserBinding extends ViewBindingBase {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public long dirtyFlags;

    public FragmentMediaTypeChooserBinding(DataBindingComponent bindingComponent, View root) {
        // viewIdMap is filled by the static block further down; Java runs that block during class
        // initialization, before this constructor can run.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }

    private FragmentMediaTypeChooserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.dirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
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
            // 1 is the single pending bit, and executeBindings resets it to 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        viewIndexMap.put(R.id.iv_expand_collapse, 1);
        viewIndexMap.put(R.id.label_select_style, 2);
        viewIndexMap.put(R.id.label_image, 3);
        viewIndexMap.put(R.id.label_video, 4);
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
