/*
 * Binds a layout that includes two other layouts and ties their bindings to its own. The
 * constructor maps seven slots, with the two include bindings in slots 1 and 2. It registers each
 * included binding as contained in this one, tags the root and calls invalidateAll(). That call,
 * like executeBindings(), hasPendingBindings() and setLifecycleOwner(), first handles this
 * binding's own flag or owner and then passes the same call on to both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class XpGainToastBinding extends LayoutBaseBinding {
    /**
     * One include set sits under slot 0: the first layout name maps to slot 1 and the second to
     * slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        // Seven slots: 0 is the root, 1 and 2 are the includes, and 3 to 6 come from VIEW_IDS.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        String[] strArr = {"new_xp_gain_animation_layout", "layout_generation_ready"};
        INCLUDES.setIncludes(0, strArr, new int[]{1, 2}, new int[]{R.layout.new_xp_gain_animation_layout, R.layout.layout_generation_ready});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.content_frame, 3);
        VIEW_IDS.put(R.id.container_toast, 4);
        VIEW_IDS.put(R.id.iv_toast, 5);
        VIEW_IDS.put(R.id.tv_toast_message, 6);
    }

    public XpGainToastBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The same length 7 must match INCLUDES, and passing INCLUDES makes slots 1 and 2 hold
        // bindings rather than views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private XpGainToastBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the superclass as ShapeableImageBinding and slot 1 as TwoPanelBinding, so
        // the higher slot comes first in the argument list.
        super(bindingComponent, root, (ShapeableImageBinding) bindings[2], (ConstraintLayout) bindings[4], (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[6], (TwoPanelBinding) bindings[1]);
        this.dirtyFlags = -1;
        ViewDataBinding viewDataBinding = this.containerGenerationReady;
        if (viewDataBinding != null) {
            // Rebind requests from the included binding are routed up to this one.
            setContainedBinding(viewDataBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding viewDataBinding2 = this.content;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        // The keyed tag lets the root view be mapped back to this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Only this binding's own flag is cleared here; the included bindings keep theirs.
            this.dirtyFlags = 0;
        }
        // executeBindings(), hasPendingBindings(), invalidateAll() and setLifecycleOwner() all visit content before containerGenerationReady, and none checks for null.
        executeBindingsOn(this.content);
        executeBindingsOn(this.containerGenerationReady);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // hasPendingBindings() returns at the first binding with pending work, so containerGenerationReady is not asked when content
        // answers true.
        if (this.content.hasPendingBindings()) {
            return true;
        }
        if (this.containerGenerationReady.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() return true at once, before the
            // included bindings are asked.
            this.dirtyFlags = 4;
        }
        // The included bindings are invalidated before requestRebind(), so the run it schedules
        // finds them dirty and executeBindingsOn() brings them up to date.
        this.content.invalidateAll();
        this.containerGenerationReady.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The same owner goes to both included bindings, so anything they observe follows this
        // binding's lifecycle.
        this.content.setLifecycleOwner(owner);
        this.containerGenerationReady.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report is declined.
        switch (localFieldId) {
        }
        return false;
    }
}
