/*
 * Concrete binding for the sw600dp-land variant of the link-broken layout. The public constructor
 * runs mapBindings once over five slots. It passes slot 4 to the base as the button and slot 0 as
 * the root layout, and casts slots 1 to 3 only to check their types. dirtyFlags is guarded by this
 * object's lock: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads
 * it. Nothing else is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutLinkBrokenBindingSw600dpLandImpl extends LayoutLinkBrokenBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so the binding counts as pending even before invalidateAll
     * runs; the constructor's invalidateAll then lowers it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        // Each id maps to its slot in the array mapBindings returns. Slot 0 is not listed; it is
        // the view the constructor uses as rootLayout.
        sViewsWithIds.put(R.id.iv_no_internet, 1);
        sViewsWithIds.put(R.id.tv_oops, 2);
        sViewsWithIds.put(R.id.tvNoLink, 3);
        sViewsWithIds.put(R.id.btnGoBack, 4);
    }

    public LayoutLinkBrokenBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the superclass constructor
    private LayoutLinkBrokenBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the button before the root layout, so slot 4 is passed before
        // slot 0.
        super(bindingComponent, root
            , (MaterialButton) bindings[4]
            , (ConstraintLayout) bindings[0]
            );
        // These locals are never stored. The casts only throw ClassCastException at construction
        // if the layout holds a different view type at these ids.
        AppCompatImageView ivNoInternet = (AppCompatImageView) bindings[1];
        AppCompatTextView tvNoLink = (AppCompatTextView) bindings[3];
        AppCompatTextView tvOops = (AppCompatTextView) bindings[2];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock the writers hold, so a value set by invalidateAll on
            // another thread is seen.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A nonzero value keeps hasPendingBindings() true. requestRebind() runs after the lock is released.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any id, stores nothing and always returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable fields are registered, so a field change
        // never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
