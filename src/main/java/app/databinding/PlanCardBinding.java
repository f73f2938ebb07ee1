/*
 * Binds a plan card. The root is a FrameLayout at slot 0, and the superclass receives the wrapper
 * ConstraintLayout from slot 1 and the duration text from slot 7. The constructor clears the
 * root's tag, registers the binding and calls invalidateAll, which sets the dirty flag before
 * requesting a rebind. executeBindings and hasPendingBindings then clear and read that flag under
 * this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class PlanCardBinding extends FormFieldBinding {

    /**
     * Nine ids fill slots 1 to 9, after the root at slot 0.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(com.quanevan.R.id.plan_wrapper, 1);
        idToIndex.put(com.quanevan.R.id.iv_plan, 2);
        idToIndex.put(com.quanevan.R.id.tv_plan_name, 3);
        idToIndex.put(com.quanevan.R.id.tvActive, 4);
        idToIndex.put(com.quanevan.R.id.tv_plan_description, 5);
        idToIndex.put(com.quanevan.R.id.tv_plan_price, 6);
        idToIndex.put(com.quanevan.R.id.tv_plan_duration, 7);
        idToIndex.put(com.quanevan.R.id.tvPlanHighlights, 8);
        idToIndex.put(com.quanevan.R.id.ivCap, 9);
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor then replaces it with 0x1, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public PlanCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A size of 10 is the highest slot, 9, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, idToIndex));
    }
    private PlanCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the FrameLayout root, is not a superclass field; only its tag is cleared below.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true; requestRebind is called
                // after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
