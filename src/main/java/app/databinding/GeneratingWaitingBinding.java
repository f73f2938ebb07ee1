/*
 * Binds the waiting-screen layout to FragmentWaitingBinding. The public constructor has
 * mapBindings collect the views into a 21-slot array, and the private constructor casts chosen
 * slots into the superclass fields. There are no variables or observables, so the dirty flag only
 * records that a rebind was requested. invalidateAll sets the flag and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 * mDirtyFlags is read and written under this object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.R;

public final class GeneratingWaitingBinding extends FragmentWaitingBinding {

    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 holds the tagged root, so
     * the ids use slots 1 to 20.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_mascot, 1);
        sViewsWithIds.put(R.id.iv_shadow, 2);
        sViewsWithIds.put(R.id.label_generating_you_creation, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.waiting_sub_header_exp_0, 5);
        sViewsWithIds.put(R.id.label_community_generation, 6);
        sViewsWithIds.put(R.id.waiting_sub_header_exp_1, 7);
        sViewsWithIds.put(R.id.rv_trending_searches, 8);
        sViewsWithIds.put(R.id.waiting_sub_header_exp_2, 9);
        sViewsWithIds.put(R.id.barrier_sub_header, 10);
        sViewsWithIds.put(R.id.rv_waiting_screen, 11);
        sViewsWithIds.put(R.id.barrier_upgrade_wrapper, 12);
        sViewsWithIds.put(R.id.upgrade_wrapper, 13);
        sViewsWithIds.put(R.id.iv_upgrade, 14);
        sViewsWithIds.put(R.id.label_upgrade_message, 15);
        sViewsWithIds.put(R.id.btn_upgrade, 16);
        sViewsWithIds.put(R.id.upgrade_wrapper_slow_generation, 17);
        sViewsWithIds.put(R.id.label_tired_of_waiting, 18);
        sViewsWithIds.put(R.id.label_create_with_pro, 19);
        sViewsWithIds.put(R.id.btn_upgrade_slow_generation, 20);
    }

    // Pending-binding flags
    public long mDirtyFlags = -1L;

    public GeneratingWaitingBinding(androidx.databinding.DataBindingComponent component, View root) {
        // The count 21 covers slot 0 for the root plus slots 1 to 20 from sViewsWithIds.
        this(component, root, mapBindings(component, root, 21, null, sViewsWithIds));
    }
    private GeneratingWaitingBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // bindings[16] is btn_upgrade, which is why the text view cast comes first. Slots 3, 6,
        // 10, 12, 15 and 17 to 20 are found but not kept. A slot whose view type differs from its
        // cast throws ClassCastException during construction.
        super(component, root, (AppCompatTextView) bindings[16]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[14]
            , (ProgressBar) bindings[4]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[11]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[9]
            );
        // Clears the tag that let mapBindings find the root layout in slot 0.
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with flag 0x1 and schedules the first pass.
        invalidateAll();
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
    public final void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so executing only clears the flag. hasPendingBindings then
            // returns false until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // No observable fields are registered, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
