/*
 * Builds a binding for an onboarding layout. ViewDataBinding.mapBindings collects the root and
 * eight views found by id into a nine-slot array, and the private constructor passes the root and
 * seven of those views to the base class fields. The binding has no expressions or variables, so
 * its lifecycle methods only set, test and clear the mDirtyFlags mask and ask the base class to
 * schedule a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

public final class OnboardingBindingImpl extends OnboardingBindingBase  {

    /**
     * Maps view ids to slots for mapBindings. Slot 0 holds the root, so ids start at 1, and the
     * array size of 9 covers slots 0 to 8.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanevan.R.id.iv_close, 1);
        sViewsWithIds.put(com.quanevan.R.id.vp_onboarding, 2);
        sViewsWithIds.put(com.quanevan.R.id.btn_generate, 3);
        sViewsWithIds.put(com.quanevan.R.id.iv_skip, 4);
        sViewsWithIds.put(com.quanevan.R.id.barrier_footer, 5);
        sViewsWithIds.put(com.quanevan.R.id.tv_custom_model_price, 6);
        sViewsWithIds.put(com.quanevan.R.id.tv_skip, 7);
        sViewsWithIds.put(com.quanevan.R.id.tv_tutorial_link, 8);
    }

    public OnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private OnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (ViewPager2) bindings[2]
            );
        // Clears the tag on rootLayout, so the R.id.dataBinding tag set on the next line is the
        // view's link to this binding.
        this.rootLayout.setTag(null);
        root.setTag(com.quanevan.R.id.dataBinding, this);
        // Replaces the all-ones initial mask with 0x1 and asks the base class to schedule
        // executeBindings, which clears the mask again.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only marks the binding clean.
            this.mDirtyFlags = 0L;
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
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every change is reported as not handled and triggers no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
