package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class OnBoardingBinding extends ImageViewBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // A single id slot; slot 0 is the root LinearLayoutCompat, so 2 slots are requested.
        sViewsWithIds.put(R.id.iv_on_boarding, 1);
    }

    public long dirtyFlags = -1;

    public OnBoardingBinding(androidx.databinding.c_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.h(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private OnBoardingBinding(androidx.databinding.c_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[1]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Stored under the R.id.dataBinding key, separate from the plain tag cleared above.
        view.setTag(R.id.dataBinding, this);
        f();
    }

    @Override
    public final void a() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void f() {
        synchronized (this) {
            // After this, d stays true until a clears the flags.
            dirtyFlags = 1;
        }
        i();
    }

}
