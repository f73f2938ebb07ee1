/*
 * Binds the upload-image layout, which includes layout_image_added_preview as a nested binding.
 * mapBindings fills six slots: the root ConstraintLayout at 0, the included binding at 1, and four
 * id-mapped views at 2 to 5. The constructor hands slots 0, 2 and 1 to AppBarBinding and registers
 * the included binding as contained. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner are each also forwarded to the nested binding, so the two bindings are
 * invalidated, checked and executed together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class LayoutUploadImageGenerateBinding extends AppBarBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // There are six slots in all; the include is declared under slot 0, the root, and its
        // binding lands in slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[]{"layout_image_added_preview"},
                                                 new int[]{1},
                                                 new int[]{R.layout.layout_image_added_preview});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.image_container, 2);
        viewIdMap.put(R.id.iv_image_icon, 3);
        viewIdMap.put(R.id.tv_add_photo, 4);
        viewIdMap.put(R.id.iv_image_lock, 5);
    }
    /**
     * All bits are set, so hasPendingBindings() stays true until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    public LayoutUploadImageGenerateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private LayoutUploadImageGenerateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
              ((ConstraintLayout) bindings[0]),
              ((ConstraintLayout) bindings[2]),
              ((BaseBinding) bindings[1]));
        // Mapped views that are not kept as fields
        AppCompatImageView imageIcon = (AppCompatImageView) bindings[3];
        // These casts still run, so a view of a different class under one of these ids makes
        // construction throw ClassCastException.
        AppCompatImageView imageLock = (AppCompatImageView) bindings[5];
        AppCompatImageView addPhotoView = (AppCompatImageView) bindings[4];
        ((ConstraintLayout) this.topContainer).setTag(null);
        ViewDataBinding included = (BaseBinding) this.extra;
        // Registering the included binding as contained routes any rebind it requests through this
        // binding.
        if (included != null) {
            setContainedBinding(included);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Uses bit 2 here instead of 1. The nested binding's invalidateAll() is then called, so both are
            // marked.
            dirtyFlags = 2;
        }
        ((BaseBinding) extra).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are 0.
        if (((BaseBinding) extra).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the nested binding's pending bindings after this binding's flags are cleared.
        executeBindingsOn((BaseBinding) extra);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the nested binding the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        ((BaseBinding) extra).setLifecycleOwner(lifecycleOwner);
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
