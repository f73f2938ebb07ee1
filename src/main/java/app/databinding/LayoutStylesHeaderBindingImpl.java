/*
 * Concrete LayoutStylesHeaderBinding that maps five slots once with viewIdIndices. It passes slot
 * 3 to its base as the image view, slot 4 as the title and slot 0 as the root layout. Slots 1 and
 * 2 are cast to text views only to check their types. mDirtyFlags is guarded by the object lock:
 * invalidateAll sets it to 1 and requests a rebind, executeBindings resets it, and
 * hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class LayoutStylesHeaderBindingImpl extends LayoutStylesHeaderBinding {

    public long mDirtyFlags;
    public static final SparseIntArray viewIdIndices = new SparseIntArray();

    static {
        // Ids map to slots 1 to 4; slot 0, the root layout, is not listed.
        viewIdIndices.put(R.id.label_select_style, 1);
        viewIdIndices.put(R.id.label_optional, 2);
        viewIdIndices.put(R.id.iv_style, 3);
        viewIdIndices.put(R.id.tv_style, 4);
    }

    public LayoutStylesHeaderBindingImpl(DataBindingComponent rootComponent, View view) {
        // 5 covers slots 0 to 4.
        this(rootComponent, view, ViewDataBinding.mapBindings(rootComponent, view, 5, null, viewIdIndices));
    }

    private LayoutStylesHeaderBindingImpl(DataBindingComponent rootComponent, View view, Object[] rootViews) {
        // Arguments follow the base's order, with the view first and the component last, even
        // though this constructor takes the component first.
        super(view, (AppCompatImageView) rootViews[3], (AppCompatTextView) rootViews[4], (ConstraintLayout) rootViews[0], rootComponent);
        // Holds -1 until the invalidateAll at the end of this constructor sets 1.
        mDirtyFlags = -1L;

        // These locals are never kept. The casts only throw at construction if those ids stop
        // being AppCompatTextViews.
        AppCompatTextView labelOptional = (AppCompatTextView) rootViews[2];
        AppCompatTextView labelSelectStyle = (AppCompatTextView) rootViews[1];

        rootLayout.setTag(null);
        // Registers this binding on the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flags; there are no bound expressions.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings hold.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Requested after the lock is released.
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
        // No observable fields are registered, so no change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
