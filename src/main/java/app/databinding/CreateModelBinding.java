package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class CreateModelBinding extends IconBaseBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static  {
        CreateModelBinding.viewIdToIndex.put(R.id.clCreateModel, 1);
        CreateModelBinding.viewIdToIndex.put(R.id.tvCreateModel, 2);
        CreateModelBinding.viewIdToIndex.put(R.id.iv_lock, 3);
    }

    public CreateModelBinding(final androidx.databinding.c_2 bindingComponent, final View view) {
        // Four slots: the root at 0 plus indices 1 to 3 from viewIdToIndex.
        final Object[] bindings = ViewDataBinding.h(bindingComponent, view, 4, null, CreateModelBinding.viewIdToIndex);
        final ConstraintLayout constraintLayout = (ConstraintLayout)bindings[1];
        final AppCompatImageView appCompatImageView = (AppCompatImageView)bindings[3];
        final AppCompatTextView appCompatTextView = (AppCompatTextView)bindings[2];
        // Unlike the sibling bindings, this super call takes the view first and the binding
        // component last.
        super(view, appCompatImageView, bindingComponent);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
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
            // This binding marks itself with 2L rather than 1L; a() sets it back to 0, after which
            // d() returns false.
            this.dirtyFlags = 2L;
        }
        this.i();
    }
}
