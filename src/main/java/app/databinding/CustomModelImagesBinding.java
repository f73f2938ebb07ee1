package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

/**
 * Binding over 3 slots with no includes.
 */
public final class CustomModelImagesBinding extends ImageTextBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.iv_custom_model_images, 1);
        VIEW_IDS.put(R.id.tv_image_description, 2);
    }

    public CustomModelImagesBinding(androidx.databinding.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private CustomModelImagesBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to ConstraintLayout, so the layout root must be one.
        super(root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (ConstraintLayout) bindings[0], bindingComponent);
        this.dirtyFlags = -1;
        // this.root is the base-class field, not the root parameter used on the next line.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        f();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void a() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean d() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void f() {
        synchronized (this) {
            // Any nonzero value keeps d() true until a() writes 0.
            this.dirtyFlags = 1;
        }
        i();
    }

}
