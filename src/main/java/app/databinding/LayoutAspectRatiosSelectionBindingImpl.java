/*
 * Binds a ConstraintLayout-rooted layout of five aspect-ratio options, each an image button paired
 * with a text label, to CropPhotoBoothBinding. The public constructor has mapBindings fill 11
 * slots: the root at 0 and the ten views at 1 to 10, with buttons on odd slots and labels on even
 * ones. The private constructor casts them and passes them up. A dirty flag set by invalidateAll()
 * and cleared by executeBindings() is the only state, since no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class LayoutAspectRatiosSelectionBindingImpl extends CropPhotoBoothBinding {

    /**
     * The static block further down fills this during class initialization, so it is complete
     * before either constructor runs.
     */
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags = -1L;

    public LayoutAspectRatiosSelectionBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 11 is one more than the largest slot, 10; the null means there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, LayoutAspectRatiosSelectionBindingImpl.VIEW_IDS));
    }

    private LayoutAspectRatiosSelectionBindingImpl(final DataBindingComponent bindingComponent, final View root, Object[] views) {
        // Buttons come first, then labels, each in the order landscape, portrait, square, tall,
        // wide: slots 5, 3, 1, 9, 7 and then 6, 4, 2, 10, 8. A widget of another class in any slot
        // throws ClassCastException.
        super(bindingComponent, root, (AppCompatImageButton)views[5], (AppCompatImageButton)views[3], (AppCompatImageButton)views[1], (AppCompatImageButton)views[9], (AppCompatImageButton)views[7], (TextView)views[6], (TextView)views[4], (TextView)views[2], (TextView)views[10], (TextView)views[8]);
        final ConstraintLayout constraintLayout = (ConstraintLayout)views[0];
        constraintLayout.setTag((Object)null);
        // Clearing the root's plain tag and then storing this binding under the dataBinding key
        // lets code holding only the root view find it.
        root.setTag(R.id.dataBinding, (Object)this);
        // Called last so the rebind it requests sees every field set; it moves dirtyFlags from -1
        // to 1.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; no view is written.
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the starting -1, counts as pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is written under the lock, but requestRebind() runs after the lock is
            // released.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    static {
        (VIEW_IDS = new SparseIntArray()).put(R.id.ib_ratio_square, 1);
        // Each button's label takes the next slot up: square uses 1 and 2, portrait 3 and 4, and
        // so on up to tall at 9 and 10.
        LayoutAspectRatiosSelectionBindingImpl.VIEW_IDS.put(R.id.tv_square, 2);
        LayoutAspectRatiosSelectionBindingImpl.VIEW_IDS.put(R.id.ib_ratio_portrait, 3);
        LayoutAspectRatiosSelectionBindingImpl.VIEW_IDS.put(R.id.tv_portrait, 4);
        LayoutAspectRatiosSelectionBindingImpl.VIEW_IDS.put(R.id.ib_ratio_landscape, 5);
        LayoutAspectRatiosSelectionBindingImpl.VIEW_IDS.put(R.id.tv_landscape, 6);
        LayoutAspectRatiosSelectionBindingImpl.VIEW_IDS.put(R.id.ib_ratio_wide, 7);
        LayoutAspectRatiosSelectionBindingImpl.VIEW_IDS.put(R.id.tv_wide, 8);
        LayoutAspectRatiosSelectionBindingImpl.VIEW_IDS.put(R.id.ib_ratio_tall, 9);
        LayoutAspectRatiosSelectionBindingImpl.VIEW_IDS.put(R.id.tv_tall, 10);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
