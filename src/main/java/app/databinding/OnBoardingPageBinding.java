/*
 * Concrete binding for a page whose only mapped view is one image. The public constructor asks
 * mapBindings for 2 slots, with no include table and one id entry, then passes slot 1 to
 * ImageViewBinding and clears the tag on the root in slot 0. dirtyFlags is shared by
 * invalidateAll, hasPendingBindings and executeBindings under a lock. Since no variables or
 * observable fields exist, executing only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class OnBoardingPageBinding extends ImageViewBinding {

    /**
     * Maps iv_on_boarding to slot 1; slot 0, the root layout, is found from its binding tag
     * instead.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_on_boarding, 1);
    }

    /**
     * All bits set at construction, so the binding is pending before invalidateAll runs.
     */
    public long dirtyFlags = -1;

    public OnBoardingPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 2 slots because the highest index used is 1; null means the layout has no includes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private OnBoardingPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[1]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Lets the library find this binding again from its root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flags under the lock is all executing has to do.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that writers use, so a concurrent invalidateAll is either
            // seen completely or not at all.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // After this, hasPendingBindings stays true until executeBindings clears the flags.
            dirtyFlags = 1;
        }
        // Runs outside the lock and schedules executeBindings for a later frame.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields exist, so every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
