/*
 * Binds a layout that includes two other layouts, layout_add_caption and layout_caption_publish,
 * mapped into slots 1 and 2 under the root in slot 0. The child bindings become the base's
 * headerBinding and footerBinding, and lifecycle calls are passed on to them: invalidateAll() and
 * setLifecycleOwner() reach both, executeBindings() runs each after clearing its own flag, and
 * hasPendingBindings() is true if this binding or either child is dirty.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class FragmentCaptionTutorialsBindingImpl extends TwoIncludeBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public long mDirtyFlags = -1L;

    static {
        // Three slots: the root and the two include bindings. setIncludes(0, ...) places both
        // includes under the view at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_add_caption", "layout_caption_publish"}, new int[]{1, 2}, new int[]{R.layout.layout_add_caption, R.layout.layout_caption_publish});
    }

    public FragmentCaptionTutorialsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The null id map means no views are found by id; only the includes are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private FragmentCaptionTutorialsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, (CaptionBaseBinding) objects[1], (CaptionItemBinding) objects[2]);
        if (this.headerBinding != null) {
            // Makes this binding the container of the header, so the child's rebinds go through
            // this one.
            setContainedBinding(this.headerBinding);
        }
        if (this.footerBinding != null) {
            setContainedBinding(this.footerBinding);
        }
        androidx.constraintlayout.widget.ConstraintLayout clRoot =
                (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        clRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked only when this binding's own flag is clear.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks this binding as pending.
            mDirtyFlags = 0x4L;
        }
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
