package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

/**
 * Binding for the caption section. The caption tile layout is included in slot 1.
 */
public final class CaptionBinding3 extends ItemContentBinding {

    public static final ViewDataBinding.c_2 includeBindings;
    public static final SparseIntArray viewIdIndexMap;

    static {
        // 6 slots: highest mapped index 5 plus one.
        includeBindings = new ViewDataBinding.c_2(6);
        String[] includeLayouts = {"layout_caption_tile"};
        int[] includeIds = {1};
        int[] includeLayoutRes = {R.layout.layout_caption_tile};
        // Slot 0 is the root and slot 1 the include, so id-mapped views start at 2.
        includeBindings.a(0, includeIds, includeLayoutRes, includeLayouts);
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.caption_parent, 2);
        viewIdIndexMap.put(R.id.tv_label_caption, 3);
        viewIdIndexMap.put(R.id.iv_caption_edit, 4);
        viewIdIndexMap.put(R.id.tv_caption_text, 5);
    }

    public long dirtyFlags;


    public CaptionBinding3(androidx.databinding.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 6, includeBindings, viewIdIndexMap));
    }

    private CaptionBinding3(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. Slot 1 arrives as a
        // binding.
        super(bindingComponent, root
                , (ConstraintLayout) bindings[2]
                , (AppCompatImageView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[3]
                , (EmptyStateBinding) bindings[1]
        );
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // the included caption tile reports to this binding as its container
        if (this.includedBinding != null) {
            this.includedBinding.j = this;
        }
        root.setTag(R.id.dataBinding, this);
        f();
    }

    @Override
    public final void a() {
        synchronized (this) {
            // Own flags are cleared under the lock before the include handles its own pending
            // work.
            dirtyFlags = 0;
        }
        includedBinding.b();
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            // Own flags are read under the lock. The include's state is checked after the lock is
            // released.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.d()) {
            return true;
        }
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            // 2 is bit 1, not the 4 used by the other bindings with includes. Any nonzero value
            // still makes d() report true.
            this.dirtyFlags = 2;
        }
        // The include is flagged too, so both rebind together.
        includedBinding.f();
        i();
    }

    @Override
    public final void j(androidx.lifecycle.n_2 owner) {
        // The owner is passed down so the include shares this binding's lifecycle.
        super.j(owner);
        includedBinding.j(owner);
    }

}
