/*
 * Binds the onboarding screen's views with no variables and no included layouts. A static table
 * gives the ids slots 1 to 8, and slot 0 is the root layout. The private constructor casts the
 * slots into the parent's typed fields. One dirty-flag word tracks pending work: invalidateAll()
 * sets it and requests a rebind, and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

public final class OnboardingBinding extends OnboardingBindingBase {
    /**
     * Every slot here must stay below 9, the count passed to mapBindings. Slot 0 is left for the
     * root layout.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.iv_close, 1);
        viewIdMap.put(R.id.vp_onboarding, 2);
        viewIdMap.put(R.id.btn_generate, 3);
        viewIdMap.put(R.id.barrier_footer, 4);
        viewIdMap.put(R.id.tv_custom_model_price, 5);
        viewIdMap.put(R.id.tv_skip, 6);
        viewIdMap.put(R.id.iv_skip, 7);
        viewIdMap.put(R.id.tv_tutorial_link, 8);
    }

    public OnboardingBinding(DataBindingComponent dataBindingComponent, View view) {
        // Passing null for includes means no nested binding is created, so the three methods below
        // deal only with this object's own flag.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, null, viewIdMap));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // This only clears the flag; with no bound expressions, there is nothing else to
            // apply.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set under the same lock that executeBindings() and hasPendingBindings() use, and before requestRebind(), so a hasPendingBindings()
            // call made during requestRebind() already returns true.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    private OnboardingBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (MaterialButton) objArr[3], (AppCompatImageView) objArr[1], (AppCompatTextView) objArr[7], (ConstraintLayout) objArr[0], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[8], (ViewPager2) objArr[2]);
        // The barrier in slot 4 is cast but not passed to the parent, so it is checked for type
        // yet not exposed as a field.
        Barrier barrier = (Barrier) objArr[4];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding before invalidateAll() runs, so a binding lookup on
        // the view returns this instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no case to match and a change never
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
