/*
 * Binds the main activity layout: a plain view, a fragment container, a bottom navigation bar and
 * one included layout held as includedHeader. The public constructor maps six slots, and the
 * private one passes four of them to the superclass, attaches the include and calls
 * invalidateAll(). invalidateAll(), hasPendingBindings(), executeBindings() and
 * setLifecycleOwner() each handle this binding's own state first and then forward to
 * includedHeader.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.quanevan.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainActivityBinding extends MainNavigationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Six slots: root 0, the layout_link_broken include at 2, and id-mapped views at 1, 3, 4
        // and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_link_broken"}, new int[]{2}, new int[]{R.layout.layout_link_broken});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_no_internet, 1);
        sViewsWithIds.put(R.id.nav_host_fragment_activity_main, 3);
        sViewsWithIds.put(R.id.navigation, 4);
        sViewsWithIds.put(R.id.imageView, 5);
    }

    public MainActivityBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    private MainActivityBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Slot 2 holds the include's own binding, not a view, and slot 1 is passed on as a plain
        // View.
        super(component, view,
                (LayoutLinkBrokenBinding) bindings[2],
                (View) bindings[1],
                (FragmentContainerView) bindings[3],
                (BottomNavigationView) bindings[4]);
        // The include is attached only if it was mapped, yet invalidateAll() at the end calls it
        // directly, so it must be non-null when construction finishes.
        if (includedHeader != null) {
            setContainedBinding(includedHeader);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The keyed tag lets DataBindingUtil.getBinding() return this binding for the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.includedHeader);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags decide first, under the lock; the include is asked, outside the lock, only
        // when they are clear.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.includedHeader.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The single bit 2 replaces the initial -1, and executeBindings() clears it back to 0. The include
            // is marked next, then requestRebind() runs last.
            this.mDirtyFlags = 2L;
        }
        this.includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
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
