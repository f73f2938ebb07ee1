package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

/**
 * Permission prompt binding: the root ConstraintLayout at index 0 is passed to super; indices 1 to
 * 4 hold an image, the button, a text and the close image.
 */
public final class PhotoPermissionBinding extends ConstraintLayoutBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static  {
        PhotoPermissionBinding.viewIdToIndex.put(R.id.iv_permissions, 1);
        PhotoPermissionBinding.viewIdToIndex.put(R.id.btn_give_access_to_photos, 2);
        PhotoPermissionBinding.viewIdToIndex.put(R.id.tv_do_this_later, 3);
        PhotoPermissionBinding.viewIdToIndex.put(R.id.iv_close, 4);
    }

    public PhotoPermissionBinding(final androidx.databinding.c_2 bindingComponent, final View view) {
        // Five slots: the root at 0 plus mapped indices 1 to 4.
        final Object[] bindings = ViewDataBinding.h(bindingComponent, view, 5, null, PhotoPermissionBinding.viewIdToIndex);
        final MaterialButton materialButton = (MaterialButton)bindings[2];
        final AppCompatImageView appCompatImageView = (AppCompatImageView)bindings[4];
        final AppCompatImageView appCompatImageView2 = (AppCompatImageView)bindings[1];
        final ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
        final AppCompatTextView appCompatTextView = (AppCompatTextView)bindings[3];
        super(bindingComponent, view, constraintLayout);
        this.container.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.f();
    }

    @Override
    public final void a() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean d() {
        // The lock matches a() and f(); without it another thread could see a torn 64-bit write of
        // dirtyFlags.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void f() {
        synchronized (this) {
            // Sets 1L as the only pending bit, then calls i() outside the lock.
            this.dirtyFlags = 1L;
        }
        this.i();
    }
}
