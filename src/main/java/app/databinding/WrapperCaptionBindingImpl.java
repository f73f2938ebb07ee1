/*
 * Binds a caption wrapper made of a root, one nested include and four plain views, and passes the
 * views and the include to the base binding. The constructor maps six slots, links the include as
 * contained, clears the root's tag, registers the binding on the root and invalidates, which
 * schedules the first pass. With no variables to read, a pass clears the dirty mask and runs the
 * include's pending bindings, while invalidation, pending checks and the lifecycle owner are all
 * forwarded to that one include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class WrapperCaptionBindingImpl extends ItemContentBinding {

    public static final ViewDataBinding.IncludedLayouts includeBindings;
    public static final SparseIntArray viewIdIndexMap;

    static {
        // The 6 here and the 6 given to mapBindings() must agree, since the include slot and the
        // four view slots all index into that same array.
        includeBindings = new ViewDataBinding.IncludedLayouts(6);
        String[] includeLayouts = {"layout_caption_tile"};
        int[] includeIds = {1};
        int[] includeLayoutRes = {R.layout.layout_caption_tile};
        // Slot 0, the root, is the view that directly contains the include, and the include itself
        // takes slot 1.
        includeBindings.setIncludes(0, includeLayouts, includeIds, includeLayoutRes);
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.caption_parent, 2);
        viewIdIndexMap.put(R.id.tv_label_caption, 3);
        viewIdIndexMap.put(R.id.iv_caption_edit, 4);
        viewIdIndexMap.put(R.id.tv_caption_text, 5);
    }

    public long dirtyFlags;


    public WrapperCaptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includeBindings, viewIdIndexMap));
    }

    private WrapperCaptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 4 comes before 5,
        // then 3, and the include comes last.
        super(bindingComponent, root
                , (ConstraintLayout) bindings[2]
                , (AppCompatImageView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[3]
                , (EmptyStateBinding) bindings[1]
        );
        // Set after super() returns, so all bits stay set until invalidateAll() below replaces
        // them with 2.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // the included caption tile reports to this binding as its container
        if (this.includedBinding != null) {
            setContainedBinding(this.includedBinding);
        }
        // Registering under R.id.dataBinding lets DataBindingUtil.getBinding(root) return this
        // binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The include is the only part with work to do; this binding's own mask is just cleared.
        executeBindingsOn(includedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is bit 1, not the 4 used by the other bindings with includes. Any nonzero value
            // still makes hasPendingBindings() report true.
            this.dirtyFlags = 2;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The include gets the same owner right after the base class records it.
        includedBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables exist here, so every id is accepted, nothing is stored and true is
        // returned.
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
