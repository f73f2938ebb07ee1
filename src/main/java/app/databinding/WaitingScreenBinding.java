/*
 * Binds a layout of 26 slots with no includes: slot 0 is the root, slots 1 to 25 are views found
 * by id, and the private constructor passes twelve of them, cast to their view types, to
 * FragmentWaitingBinding. There are no variables or observed fields, so the bind cycle only tracks
 * one dirty flag, which invalidateAll sets, executeBindings clears and hasPendingBindings tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.R;

public final class WaitingScreenBinding extends FragmentWaitingBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Any nonzero value, including the initial -1, means bindings are pending.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.iv_mascot, 1);
        sparseIntArray.put(R.id.iv_shadow, 2);
        sparseIntArray.put(R.id.label_generating_you_creation, 3);
        sparseIntArray.put(R.id.progress_bar, 4);
        sparseIntArray.put(R.id.waiting_sub_header_exp_0, 5);
        sparseIntArray.put(R.id.label_community_generation, 6);
        sparseIntArray.put(R.id.waiting_sub_header_exp_1, 7);
        sparseIntArray.put(R.id.label_trending_searches, 8);
        sparseIntArray.put(R.id.label_trending_searches_desc, 9);
        sparseIntArray.put(R.id.nsv_trending_searches, 10);
        sparseIntArray.put(R.id.rv_trending_searches, 11);
        sparseIntArray.put(R.id.waiting_sub_header_exp_2, 12);
        sparseIntArray.put(R.id.label_top_creations, 13);
        sparseIntArray.put(R.id.label_top_creations_desc, 14);
        sparseIntArray.put(R.id.barrier_sub_header, 15);
        sparseIntArray.put(R.id.rv_waiting_screen, 16);
        sparseIntArray.put(R.id.barrier_upgrade_wrapper, 17);
        sparseIntArray.put(R.id.upgrade_wrapper, 18);
        sparseIntArray.put(R.id.iv_upgrade, 19);
        sparseIntArray.put(R.id.label_upgrade_message, 20);
        sparseIntArray.put(R.id.btn_upgrade, 21);
        sparseIntArray.put(R.id.upgrade_wrapper_slow_generation, 22);
        sparseIntArray.put(R.id.label_tired_of_waiting, 23);
        sparseIntArray.put(R.id.label_create_with_pro, 24);
        sparseIntArray.put(R.id.btn_upgrade_slow_generation, 25);
    }

    public WaitingScreenBinding(DataBindingComponent dataBindingComponent, View view) {
        // 26 is the root slot plus the 25 id entries in VIEWS_WITH_IDS; null says there are no
        // includes.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 26, null, VIEWS_WITH_IDS));
    }

    private WaitingScreenBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The arguments follow FragmentWaitingBinding's parameter order, not slot order: slot 21
        // comes first, cast to AppCompatTextView, and the root in slot 0 comes second. A slot
        // whose view has a different type fails here with ClassCastException.
        super(dataBindingComponent, view, (AppCompatTextView) objArr[21], (ConstraintLayout) objArr[0], (AppCompatImageView) objArr[1], (AppCompatImageView) objArr[2], (AppCompatImageView) objArr[19], (ProgressBar) objArr[4], (RecyclerView) objArr[11], (RecyclerView) objArr[16], (ConstraintLayout) objArr[18], (ConstraintLayout) objArr[5], (LinearLayout) objArr[7], (LinearLayout) objArr[12]);
        this.dirtyFlags = -1;
        // Clears the root's layout tag after mapBindings has used it.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Called last, after both tags are set. It sets the flag to 1 and then calls requestRebind().
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, executing only marks the binding clean; the lock makes the
            // write visible to hasPendingBindings on other threads.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock that executeBindings and invalidateAll use to write
        // it.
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
            this.dirtyFlags = 1;
        }
        // Asks the base class to schedule executeBindings once the flag is set.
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
