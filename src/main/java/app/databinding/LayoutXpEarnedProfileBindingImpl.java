/*
 * Binds the XP-earned profile card, which includes leaderboard_myrank_quest_layout as a nested
 * StatsBinding. mapBindings fills seven slots: the root ConstraintLayout at 0, the nested binding
 * at 1, and five id-mapped views at 2 to 6 that are found but not kept. The constructor passes
 * slots 1 and 0 to IncludedCardBinding, then registers includedBinding as contained. Invalidation,
 * pending checks, execution and the lifecycle owner are each forwarded to includedBinding, so both
 * bindings are rebound together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quanevan.R;

public final class LayoutXpEarnedProfileBindingImpl extends IncludedCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdsMap;

    static {
        // There are seven slots in all; the include is declared under the root at slot 0 and its
        // binding goes to slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(
            0,
            new String[] {"leaderboard_myrank_quest_layout"},
            new int[] {1},
            new int[] {R.layout.leaderboard_myrank_quest_layout});
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.tv_xp_profile_name, 2);
        viewIdsMap.put(R.id.tv_xp_earned, 3);
        viewIdsMap.put(R.id.xp_earned_points, 4);
        viewIdsMap.put(R.id.ivXpIcon, 5);
        viewIdsMap.put(R.id.xp_earned_today_points, 6);
    }

    public LayoutXpEarnedProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // use mapBindings API to gather child bindings
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdsMap));
    }

    private LayoutXpEarnedProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // views the base binding keeps no field for
        // Each cast still checks the view's type. If the layout changes a view's class, a
        // ClassCastException is thrown here.
        super(bindingComponent, root
            , (StatsBinding) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Registering the nested binding as contained lets its rebind requests pass through this
        // binding.
        if (this.includedBinding != null) {
            setContainedBinding(this.includedBinding);
        }
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0;
        }
        // Runs the nested binding's pending work after this binding's flags are cleared.
        executeBindingsOn(includedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding keeps this binding reporting pending, even when its
        // own flags are 0.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 4 marks this binding; the nested binding marks itself in its own invalidateAll.
            dirtyFlags = 0x4L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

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
