/*
 * Binds a profile toolbar layout, exposing its views through NewToolBarBinding and nesting the xp
 * points layout as a child binding held in xpPoints. The public constructor has mapBindings scan
 * the root into a 14-slot array using the static include and id tables, and the private
 * constructor passes the chosen slots up to the superclass. No variables or expressions are bound
 * here, so the rebind and lifecycle methods keep one dirty flag under the instance lock and
 * forward to xpPoints.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quanevan.R;

public final class ProfileToolbarBinding extends NewToolBarBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public ProfileToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root ConstraintLayout, slot 1 is the include, and slots 2 to 13 come from
        // sViewsWithIds. For example, R.id.iv_navigation_icon maps to 2, which becomes the third
        // image view argument.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ProfileToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatImageView) bindings[9]
                , (AppCompatImageView) bindings[12]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[6]
                , (LinearTextBinding) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding xpPointsBinding = this.xpPoints;
        if (xpPointsBinding != null) {
            // Marks xpPoints as contained, so its rebind requests are passed up to this binding.
            setContainedBinding(xpPointsBinding);
        }
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from that
        // view.
        root.setTag(R.id.dataBinding, this);
        // Runs after super() has assigned xpPoints, because invalidateAll() calls into it. Until then, the
        // flags hold -1L.
        invalidateAll();
    }
    /**
     * Clears the flags under the lock, then calls executeBindingsOn() on xpPoints outside it.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
        executeBindingsOn(xpPoints);
    }
    /**
     * True if the flags are nonzero or xpPoints.hasPendingBindings() is true. Only the flag read holds the lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (xpPoints.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags with 0x2 (1L << 1), then runs xpPoints.invalidateAll() before this binding's requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        xpPoints.invalidateAll();
        requestRebind();
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        xpPoints.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long dirtyFlags = -1L;
    static {
        sIncludes = new IncludedLayouts(14);
        String[] layoutNames = {"layout_xp_points"};
        // The include sits inside the view at slot 0, and its binding fills slot 1, which is why
        // the constructor casts bindings[1] to LinearTextBinding.
        sIncludes.setIncludes(0, layoutNames, new int[]{1}, new int[]{R.layout.layout_xp_points});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_navigation_icon, 2);
        sViewsWithIds.put(R.id.tvProfileChar, 3);
        sViewsWithIds.put(R.id.iv_toolbar_icon, 4);
        sViewsWithIds.put(R.id.iv_profile_badge, 5);
        sViewsWithIds.put(R.id.tv_toolbar_title, 6);
        sViewsWithIds.put(R.id.label_creation, 7);
        sViewsWithIds.put(R.id.tv_tier_level, 8);
        sViewsWithIds.put(R.id.iv_badge_star, 9);
        sViewsWithIds.put(R.id.tv_edit_profile, 10);
        sViewsWithIds.put(R.id.tv_bookmark, 11);
        sViewsWithIds.put(R.id.ivMoreOptions, 12);
        sViewsWithIds.put(R.id.barrierEnd, 13);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Keeps nothing; the result is true for every variableId and value, null included.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, every field change reports false, so ViewDataBinding never schedules a
        // rebind from an observed field.
        switch (localFieldId) {
        }
        return false;
    }
}
