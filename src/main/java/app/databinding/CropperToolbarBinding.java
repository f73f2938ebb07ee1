/*
 * Binds a toolbar layout that has no variables and no included layouts. The public constructor
 * maps the root's views into eight slots, and the private one passes six of them to the base class
 * and tags the root. invalidateAll marks the binding dirty and asks for a rebind; executeBindings
 * then only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class CropperToolbarBinding extends CropperToolbarBindingBase {

    /**
     * Maps view ids to slot indexes in the array that mapBindings fills; slot 0 is kept for the
     * root, so ids start at 1 and the array size given below is 8.
     */
    public static final SparseIntArray viewIdIndexMap;
    public long dirtyFlags;


    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.toolbar_container_cropper, 1);
        viewIdIndexMap.put(R.id.iv_back, 2);
        viewIdIndexMap.put(R.id.tv_toolbar_title, 3);
        viewIdIndexMap.put(R.id.tv_done, 4);
        viewIdIndexMap.put(R.id.toolbar_container_face_detection, 5);
        viewIdIndexMap.put(R.id.label_add_your_image, 6);
        viewIdIndexMap.put(R.id.tv_toolbar_subtitle, 7);
    }


    public CropperToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdIndexMap));

    }

    private CropperToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the base constructor in its own order, not in slot order; for example
        // tv_done, mapped to slot 4, is the fourth view argument after bindings[2], [1] and [5].
        super(bindingComponent, root
                , (AppCompatImageView) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[3]
        );
        // The -1 is replaced when invalidateAll runs at the end of this constructor, so a new
        // binding always starts pending.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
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
