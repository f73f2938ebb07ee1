/*
 * Binds a profile row showing an initial letter or image, a name and earned XP points, plus a
 * barrier and an XP icon, using the view-data-binding base. One mapBindings pass fills seven
 * slots, and the private constructor passes five of them to the parent. Here the dirty word starts
 * at -1 from its field initializer and invalidateAll sets it to 2; any non-zero value counts as
 * pending, and executeBindings clears it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class ProfileXpBinding extends LayoutXpEarnedProfileIntroBinding {

    public long mDirtyFlags = -1L;
    /**
     * Slot 0 is the root constraint layout; ids fill slots 1 to 6.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();

    static {
        viewIdIndices.put(R.id.tvProfileChar, 1);
        viewIdIndices.put(R.id.ivProfileImage, 2);
        viewIdIndices.put(R.id.barriedxpProifle, 3);
        viewIdIndices.put(R.id.tv_xp_profile_name, 4);
        viewIdIndices.put(R.id.xp_earned_points, 5);
        viewIdIndices.put(R.id.ivXpIcon, 6);
    }

    public ProfileXpBinding(DataBindingComponent rootComponent, View view) {
        this(rootComponent, view, ViewDataBinding.mapBindings(rootComponent, view, 7, null, viewIdIndices));
    }

    private ProfileXpBinding(DataBindingComponent rootComponent, View view, Object[] bindingFields) {
        // Slots go to the parent in the order 2, 1, 4, 0, 5, so each cast must match the parent's
        // parameter position.
        super(rootComponent, view, (AppCompatImageView) bindingFields[2], (AppCompatTextView) bindingFields[1],
                (AppCompatTextView) bindingFields[4], (ConstraintLayout) bindingFields[0], (AppCompatTextView) bindingFields[5]);

        Barrier barrier = (Barrier) bindingFields[3];
        AppCompatImageView ivXpIcon = (AppCompatImageView) bindingFields[6];

        // contentLayout is the parent field that received slot 0; its tag is cleared here.
        this.contentLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Example: a freshly built binding holds 2, so hasPendingBindings returns true; after
            // executeBindings it holds 0 and returns false.
            mDirtyFlags = 2L;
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
        // No fields are observed, so this never reports a change.
        switch (localFieldId) {
        }
        return false;
    }
}
