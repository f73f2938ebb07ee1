/*
 * Binds the my-library screen layout to FragmentMyLibraryBinding. That layout embeds a
 * profile_pic_layout include. Construction collects 11 slots with mapBindings, links the included
 * ProfilePicBinding to this binding as its container, and marks both bindings dirty. Pending
 * checks, execution, invalidation and the lifecycle owner are all passed on to the include, so the
 * child is refreshed in the same pass as the parent. The parent has no variables of its own, so
 * its flag only records a requested rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quanevan.R;
import com.google.android.material.tabs.TabLayout;

public final class MyLibraryBinding extends FragmentMyLibraryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Records that the view in slot 1 holds one include, profile_pic_layout, whose binding
        // goes in slot 2. The value 11 is the size of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
            1, new String[] {"profile_pic_layout"}, new int[] {2}, new int[] {R.layout.profile_pic_layout});
        // Id-mapped views take slots 3 to 10, after the root in slot 0, the include's parent in
        // slot 1 and the include in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_my_library, 3);
        sViewsWithIds.put(R.id.tvStorageInfo, 4);
        sViewsWithIds.put(R.id.tab_layout_my_library, 5);
        sViewsWithIds.put(R.id.barrierHeader, 6);
        sViewsWithIds.put(R.id.vp_my_library, 7);
        sViewsWithIds.put(R.id.clPrivateSearch, 8);
        sViewsWithIds.put(R.id.ivBackSearch, 9);
        sViewsWithIds.put(R.id.tvSearch, 10);
    }

    // Pending-binding flags
    public long mDirtyFlags = -1L;

    public MyLibraryBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 11, sIncludes, sViewsWithIds));
    }
    private MyLibraryBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Slot 2 holds a binding object rather than a view, which is why it is cast to
        // ProfilePicBinding. Slots 3 and 6 are found but not passed on.
        super(component, root, (ConstraintLayout) bindings[8]
            , (ProfilePicBinding) bindings[2]
            , (AppCompatImageView) bindings[9]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TabLayout) bindings[5]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[4]
            , (ViewPager2) bindings[7]
            );
        // The mContainingBinding field of the include is set only when it is present.
        if (profilePic != null) {
            // Sets this binding as the include's container, so the child's bindings run as part of
            // this binding's pass.
            setContainedBinding(profilePic);
        }
        // Clears the mapping tags on both tagged layouts once they have been collected.
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the include is dirty, even if this binding's own flag is
        // 0.
        if (profilePic.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
        // The parent binds nothing itself, so executing means clearing its own flag and then
        // running the include's bindings.
        executeBindingsOn(profilePic);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true; here 0x2 is the value
                // used.
                mDirtyFlags = 0x2L;
        }
        // Marks the include dirty too, so a single rebind refreshes both.
        profilePic.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same owner, so anything it observes follows this screen's
        // lifecycle.
        profilePic.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
