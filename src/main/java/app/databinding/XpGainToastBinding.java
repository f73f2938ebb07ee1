package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

/**
 * Binding over 7 view slots with two includes, in slots 1 and 2.
 */
public final class XpGainToastBinding extends LayoutBaseBinding {
    public static final ViewDataBinding.c_2 INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        INCLUDES = new ViewDataBinding.c_2(7);
        String[] strArr = {"new_xp_gain_animation_layout", "layout_generation_ready"};
        // Both includes hang off the root in slot 0. Slot 1 gets new_xp_gain_animation_layout and
        // slot 2 gets layout_generation_ready.
        INCLUDES.a(0, new int[]{1, 2}, new int[]{R.layout.new_xp_gain_animation_layout, R.layout.layout_generation_ready}, strArr);
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.content_frame, 3);
        VIEW_IDS.put(R.id.container_toast, 4);
        VIEW_IDS.put(R.id.iv_toast, 5);
        VIEW_IDS.put(R.id.tv_toast_message, 6);
    }

    public XpGainToastBinding(androidx.databinding.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private XpGainToastBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1 because arguments follow the base constructor's order,
        // not slot order.
        super(bindingComponent, root, (GenerationReadyBinding) bindings[2], (ConstraintLayout) bindings[4], (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[6], (LoadingStateBinding) bindings[1]);
        this.dirtyFlags = -1;
        ViewDataBinding viewDataBinding = this.toolbar;
        if (viewDataBinding != null) {
            viewDataBinding.j = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding viewDataBinding2 = this.content;
        if (viewDataBinding2 != null) {
            viewDataBinding2.j = this;
        }
        root.setTag(R.id.dataBinding, this);
        f();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void a() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // a(), d(), f() and j() all visit content before toolbar, and none checks for null.
        this.content.b();
        this.toolbar.b();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean d() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // d() returns at the first binding with pending work, so toolbar is not asked when content
        // answers true.
        if (this.content.d()) {
            return true;
        }
        if (this.toolbar.d()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.content.f();
        this.toolbar.f();
        i();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void j(androidx.lifecycle.n_2 owner) {
        super.j(owner);
        this.content.j(owner);
        this.toolbar.j(owner);
    }

}
