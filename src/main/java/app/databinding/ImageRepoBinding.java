/*
 * Binds a four-slot layout: the root ConstraintLayout in slot 0, an included layout_toolbar
 * binding in slot 1, a TabLayout in slot 2 and a ViewPager2 in slot 3, the last two found by id.
 * The private constructor passes slots 1 to 3 to TabPagerBinding. invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner each handle this binding's own dirtyFlags or state and
 * then forward to headerBinding, so the included toolbar is refreshed together with its parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.quanevan.R;
import com.google.android.material.tabs.TabLayout;

public final class ImageRepoBinding extends TabPagerBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags = -1;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        INCLUDED_LAYOUTS = includedLayouts;
        String[] strArr = {"layout_toolbar"};
        // The slot, layout and name arrays are parallel and of equal length. Slot 1 here is the
        // one the constructor casts to LayoutToolbarBinding.
        includedLayouts.setIncludes(0, strArr, new int[]{1}, new int[]{R.layout.layout_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.tab_layout_image_repo, 2);
        sparseIntArray.put(R.id.vp_image_repo, 3);
    }

    public ImageRepoBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills a 4-element array, matching the slot count given to IncludedLayouts
        // above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private ImageRepoBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The argument order must match TabPagerBinding's constructor: slot 2 as TabLayout, slot 1
        // as the toolbar binding, slot 3 as ViewPager2.
        super(dataBindingComponent, view, (TabLayout) objArr[2], (LayoutToolbarBinding) objArr[1], (ViewPager2) objArr[3]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Only this link is null-guarded. invalidateAll() at the end of the constructor calls headerBinding
        // without a check, so a missing include fails during construction.
        ViewDataBinding viewDataBinding = this.headerBinding;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the include runs, so a change raised
            // meanwhile stays pending.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is bit 1. Any nonzero value makes hasPendingBindings() report true until executeBindings() writes 0.
            this.dirtyFlags = 2;
        }
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same lifecycle owner to the included toolbar binding after the base class has
        // taken it.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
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
