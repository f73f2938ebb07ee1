package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

/**
 * Binding for a layout with a ConstraintLayout root at index 0 and one mapped text view at index
 * 1.
 */
public final class BaseModelsInfoBinding extends ViewBindingBase {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static  {
        BaseModelsInfoBinding.viewIdToIndex.put(R.id.tvBaseModelsInfo, 1);
    }

    public BaseModelsInfoBinding(final androidx.databinding.c_2 bindingComponent, final View view) {
        // Size 2 covers slot 0 and the single mapped index 1; a new mapped id needs it raised.
        final Object[] bindings = ViewDataBinding.h(bindingComponent, view, 2, null, BaseModelsInfoBinding.viewIdToIndex);
        final AppCompatTextView appCompatTextView = (AppCompatTextView)bindings[1];
        super(bindingComponent, view);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        // The binding is stored under its own key, R.id.dataBinding, so the plain tag cleared on
        // the root stays free.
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
            this.dirtyFlags = 1L;
        }
        this.i();
    }
}
