package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class PublishLoadingBinding extends ContainerBaseBinding {

    public static final SparseIntArray viewIdMap;

    /**
     * Starts with all bits set, so d() is true until a() runs.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots 1 and 2 go to the two child views. Slot 0 is the root, which gives the count of 3
        // below.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.label_processing_request, 1);
        viewIdMap.put(R.id.pbPublishLoading, 2);
    }

    public PublishLoadingBinding(
        androidx.databinding.c_2 bindingComponent,
        View root
    ) {
        super(bindingComponent, root, (ConstraintLayout) ViewDataBinding.h(bindingComponent, root, 3, null, viewIdMap)[0]);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, once the root field and the tag are set.
        f();
    }

    @Override
    public final void a() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void f() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        i();
    }
}
