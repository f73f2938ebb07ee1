/*
 * Binds a layout with a ConstraintLayout root and three mapped views, handing only iv_lock (slot
 * 3) to IconBaseBinding, and binds no variables. Construction maps the views, clears the root's
 * tag and registers itself on the view. It then calls invalidateAll(), which sets dirtyFlags to 2
 * and requests a rebind; executeBindings() only clears it.
 */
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

    public CreateModelBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        // Length 4 holds the root in slot 0 plus slots 1 to 3 from viewIdToIndex.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, CreateModelBinding.viewIdToIndex));
    }

    private CreateModelBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, Object[] bindings) {
        // The cast is checked at run time: if the iv_lock view is not an AppCompatImageView,
        // construction throws ClassCastException.
        super(view, (AppCompatImageView) bindings[3], bindingComponent);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        // Lets DataBindingUtil.getBinding(view) return this object for the root view.
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This binding marks itself with 2L rather than 1L; executeBindings() sets it back to 0, after which
            // hasPendingBindings() returns false.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, no observed field change ever requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
