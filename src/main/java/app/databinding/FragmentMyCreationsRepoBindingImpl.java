/*
 * Binds a layout that has no variables: a static table maps ten view IDs to slots 1 to 10,
 * mapBindings fills an 11-slot array from the inflated view, and the private constructor casts
 * those slots into the base constructor. The dirty flag is the only state. invalidateAll() sets it
 * and requests a rebind, executeBindings() clears it, and hasPendingBindings() reports whether it
 * is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentMyCreationsRepoBindingImpl extends MyCreationsBindingBase {
    /**
     * Maps each layout view ID to its slot in the array that mapBindings returns. Slot 0 is not
     * listed; it is cast below as the root ConstraintLayout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.swipe_refresh_layout, 1);
        sparseIntArray.put(R.id.rv_my_creations, 2);
        sparseIntArray.put(R.id.ll_buttons, 3);
        sparseIntArray.put(R.id.btn_done, 4);
        sparseIntArray.put(R.id.tv_clear_selection, 5);
        sparseIntArray.put(R.id.tv_add_later, 6);
        sparseIntArray.put(R.id.iv_empty_feed, 7);
        sparseIntArray.put(R.id.label_no_package_generated, 8);
        sparseIntArray.put(R.id.tv_generate_now, 9);
        sparseIntArray.put(R.id.group_no_creations_yet, 10);
    }

    public FragmentMyCreationsRepoBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The slot count is 11: the highest mapped index, 10, plus one. Null means there are no
        // included layouts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, VIEWS_WITH_IDS));
    }

    private FragmentMyCreationsRepoBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments follow the base constructor's order, not slot order. Slot 4 (btn_done) goes
        // first and slot 0 goes fifth.
        super(dataBindingComponent, view, (MaterialButton) objArr[4], (Group) objArr[10], (AppCompatImageView) objArr[7], (LinearLayoutCompat) objArr[3], (ConstraintLayout) objArr[0], (RecyclerView) objArr[2], (SwipeRefreshLayout) objArr[1], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[9]);
        // A value of -1 sets every bit. invalidateAll() below replaces it with 1.
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        // Keying this binding under R.id.dataBinding lets the library find it again from the root
        // view.
        view.setTag(R.id.dataBinding, this);
        // This runs last, after every field and tag is set, so the first scheduled rebind sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is written. Clearing the flag is the whole pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings() true until executeBindings() sets it back to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases, so every localFieldId falls through to false.
        switch (localFieldId) {
        }
        return false;
    }
}
