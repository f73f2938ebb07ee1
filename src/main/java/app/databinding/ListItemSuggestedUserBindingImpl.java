/*
 * Connects the suggested-user item layout to a FeedItemBaseBinding. Seven ids map to slots 1 to 7,
 * and mapBindings fills eight slots with the root ConstraintLayout at 0. The private constructor
 * hands slots 1 to 7 to the base in its parameter order. No data is bound: the dirty flag goes
 * from -1 to 1 in invalidateAll and to 0 in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class ListItemSuggestedUserBindingImpl extends FeedItemBaseBinding {

    /**
     * Each id's slot must match the objects[] index cast for it in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLabelResults, 1);
        sViewsWithIds.put(R.id.ivProfileImage, 2);
        sViewsWithIds.put(R.id.iv_profile, 3);
        sViewsWithIds.put(R.id.iv_login_type, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tvUserName, 6);
        sViewsWithIds.put(R.id.ivCancel, 7);
    }

    public ListItemSuggestedUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the seven ids plus the root at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ListItemSuggestedUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Base parameter order: cancel 7, login type 4, slot 3, profile image 2, label 1, name 5,
        // user name 6; renumbering a slot means changing its index here.
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatImageView) objects[7], (androidx.appcompat.widget.AppCompatImageView) objects[4], (androidx.appcompat.widget.AppCompatTextView) objects[3], (androidx.appcompat.widget.AppCompatImageView) objects[2], (androidx.appcompat.widget.AppCompatTextView) objects[1], (androidx.appcompat.widget.AppCompatTextView) objects[5], (androidx.appcompat.widget.AppCompatTextView) objects[6]);
        androidx.constraintlayout.widget.ConstraintLayout clRoot =
                (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        // Clears the root's tag after mapping, since only slot 0 is handled outside the base
        // constructor.
        clRoot.setTag(null);
        // Stores this binding on the root for DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so a pass only marks the binding clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks a pass as due and schedules it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Reports true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
