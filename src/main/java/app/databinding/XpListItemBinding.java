/*
 * Binds one XP list row of four slots: slot 0 is the root layout and slots 1 to 3 hold two images
 * and a title text. The private constructor passes the cast slots to the parent, clears the root
 * tag, tags the view with this binding and calls invalidateAll(). One dirty-flag word guarded by
 * the object's lock records pending work. invalidateAll() sets it, executeBindings() clears it,
 * and hasPendingBindings() reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.quanevan.R;

public final class XpListItemBinding extends TwoImageBinding {
    /**
     * Slots 1 to 3 must stay below 4, the count given to mapBindings.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.iv_xp_list_item, 1);
        viewIdMap.put(R.id.tvQuestsName, 2);
        viewIdMap.put(R.id.iv_xp_intro_info, 3);
    }

    public XpListItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Passing null for includes means no nested binding, so none of the methods below forward
        // to one.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, null, viewIdMap));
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
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    private XpListItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // TwoImageBinding takes the view first and the component last, unlike the other parents
        // here. Slots 3 and 1 are the two image views, slot 2 the text and slot 0 the root layout.
        super(view, (AppCompatImageView) objArr[3], (AppCompatImageView) objArr[1], (AppCompatTextView) objArr[2], (ConstraintLayout) objArr[0], dataBindingComponent);
        // Clears the root's tag left from mapping before this binding is set as the view's tag.
        this.root.setTag(null);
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
        // Nothing is observed, so this never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
