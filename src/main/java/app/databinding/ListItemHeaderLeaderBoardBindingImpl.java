/*
 * Binds the leaderboard header row, which holds three included layouts under one inner
 * ConstraintLayout plus one view found by id. The constructor maps six slots and gives the three
 * include bindings and the container to the base class. It links each non-null include as
 * contained, clears the binding tags and ends with invalidateAll(). After that, every invalidate,
 * lifecycle, pending and execute call acts on this binding first and then on bodySection,
 * footerSection and headerSection in that order, so the header never rebinds without its sections.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class ListItemHeaderLeaderBoardBindingImpl extends FeatureListBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 is the root, 1 the container that hosts the includes, 2 to 4 the myrank,
        // xp and likes layouts in that order, and 5 the daily-update view. setIncludes(1, ...)
        // ties those three layouts to slots 2, 3 and 4 inside slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        String[] includedLayouts0 = new String[
                ]{
                        "leaderboard_myrank_layout",
                        "leaderboard_xp_layout",
                        "leaderboard_likes_layout"};
        sIncludes.setIncludes(1, includedLayouts0, new int[]{2, 3, 4}, new int[]{R.layout.leaderboard_myrank_layout, R.layout.leaderboard_xp_layout, R.layout.leaderboard_likes_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leaderboard_daily_update, 5);
    }

    public long mDirtyFlags = -1L;

    public ListItemHeaderLeaderBoardBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The views are mapped once and handed on to the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListItemHeaderLeaderBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to the TextBinding parameter, slot 3 to DualTextBinding and slot 2 to
        // TextItemBinding. Slot 5 is mapped but not passed on.
        super(bindingComponent, root, (TextBinding) bindings[4], (DualTextBinding) bindings[3], (TextItemBinding) bindings[2], (ConstraintLayout) bindings[1]);
        // Each include is linked only if the base class stored a non-null binding for it.
        if (this.headerSection != null)
            setContainedBinding(this.headerSection);
        if (this.bodySection != null)
            setContainedBinding(this.bodySection);
        if (this.footerSection != null)
            setContainedBinding(this.footerSection);
        this.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last because invalidateAll() calls into all three include bindings, so the fields set by super
        // must already hold them.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(bodySection);
        executeBindingsOn(footerSection);
        executeBindingsOn(headerSection);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checked only after the own flag is found clear; the first section with pending work ends
        // the search.
        if (bodySection.hasPendingBindings()) {
            return true;
        }
        if (footerSection.hasPendingBindings()) {
            return true;
        }
        if (headerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is this binding's initial flag value. Each include is then reset through its own
            // invalidateAll().
            mDirtyFlags = 8L;
        }
        bodySection.invalidateAll();
        footerSection.invalidateAll();
        headerSection.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every section gets the same owner as the header, in the order used by the other methods.
        bodySection.setLifecycleOwner(lifecycleOwner);
        footerSection.setLifecycleOwner(lifecycleOwner);
        headerSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true whatever the id, storing nothing; no variable is read when bindings
        // execute.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change report returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
