/*
 * Binds a scrollable picker layout with three CardViews plus format, size-limit and error texts,
 * mapping fourteen view IDs to slots of a 15-element array. Selected slots go to
 * ImagePickerBindingBase's constructor, and the NestedScrollView root sits in slot 0. No binding
 * variables exist, so the lifecycle only tracks one dirty flag. invalidateAll sets it to 1 and
 * executeBindings resets it to 0, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class ImageSourceBinding extends ImagePickerBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_expand_collapse, 1);
        sViewsWithIds.put(R.id.label_add_photo, 2);
        sViewsWithIds.put(R.id.cv_camera, 3);
        sViewsWithIds.put(R.id.iv_camera, 4);
        sViewsWithIds.put(R.id.tv_camera, 5);
        sViewsWithIds.put(R.id.cv_gallery, 6);
        sViewsWithIds.put(R.id.iv_gallery, 7);
        sViewsWithIds.put(R.id.tv_gallery, 8);
        sViewsWithIds.put(R.id.cv_my_uploads, 9);
        sViewsWithIds.put(R.id.iv_my_uploads, 10);
        sViewsWithIds.put(R.id.tv_my_uploads, 11);
        sViewsWithIds.put(R.id.tv_image_formats, 12);
        sViewsWithIds.put(R.id.tv_size_limit, 13);
        sViewsWithIds.put(R.id.tv_size_and_format_label_error, 14);
    }

    /**
     * Starts at -1 (all bits set) so hasPendingBindings reports pending work; the invalidateAll call at the end of the
     * constructor replaces it with 1.
     */
    public long dirtyFlags = -1;

    public ImageSourceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ImageSourceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 14 (tv_size_and_format_label_error) is passed before slot 13 (tv_size_limit),
        // matching the positional order of the base constructor's parameters; the cards come from
        // slots 3, 6 and 9.
        super(bindingComponent, root, (CardView) bindings[3], (CardView) bindings[6], (CardView) bindings[9],
                (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[13]);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Registers this binding on the root view so DataBindingUtil.getBinding can find it.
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
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any variableId and stores nothing, so the result is true whatever is passed.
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
