/*
 * Binds a profile summary card that holds one included layout, layout_xp_points. includedLayouts
 * tells mapBindings that the view in slot 1 includes it and that its binding goes into slot 2,
 * while viewIdMap places seventeen ordinary views in slots 3 to 19, with slot 0 as the root. The
 * private constructor forwards seventeen entries, the included binding among them, to the base
 * class and then registers that binding as a child. executeBindings(), hasPendingBindings(),
 * invalidateAll() and setLifecycleOwner() each handle this binding's own flag or owner, then
 * forward to headerInclude.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ProfileSummaryBinding extends ProfileBinding {
    /**
     * The size 20 must exceed the largest index, 19, used for label_likes_received.
     */
    public ProfileSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // The views are mapped before the superclass is constructed.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 20, includedLayouts, viewIdMap));
    }

    private ProfileSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All slots from 1 to 18 except 17 are passed on, and slot 2 holds a binding rather than a
        // view. Slot 0 and the labels in slots 17 and 19 are only cast locally.
        super(bindingComponent, root, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[10],
                (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[11],
                (ShapeableImageView) bindings[4], (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[13],
                (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6],
                (LinearTextBinding) bindings[2]);

        AppCompatTextView labelFollowers = (AppCompatTextView) bindings[17];
        AppCompatTextView labelLikesReceived = (AppCompatTextView) bindings[19];
        ConstraintLayout constraintRoot = (ConstraintLayout) bindings[0];
        // rootLayout belongs to the base class and has already been assigned by the super call, so
        // its tag can be cleared here.
        rootLayout.setTag(null);
        constraintRoot.setTag(null);
        // Makes this binding the parent of the included layout's binding.
        ViewDataBinding binding = headerInclude;
        if (binding != null) {
            setContainedBinding(binding);
        }
        // The binding is stored on the root only after the child is registered, and just before
        // invalidateAll() requests the first rebind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sized 20 to match the slot count given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts =
            new ViewDataBinding.IncludedLayouts(20);

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        final ViewDataBinding.IncludedLayouts includes = includedLayouts;
        final String[] include_layout_xp_points = {"layout_xp_points"};
        final int[] include_layout_xp_points_res = {R.layout.layout_xp_points};
        // The arguments are matched by position: 1 is the slot of the view holding the include,
        // the name array gives its layout, the int array its target slot 2, and the last array its
        // layout resource.
        includes.setIncludes(1, include_layout_xp_points, new int[]{2}, include_layout_xp_points_res);
        viewIdMap.put(R.id.tvProfileChar, 3);
        viewIdMap.put(R.id.ivProfile, 4);
        viewIdMap.put(R.id.iv_profile_badge, 5);
        viewIdMap.put(R.id.tvUserName, 6);
        viewIdMap.put(R.id.tv_tier_level, 7);
        viewIdMap.put(R.id.iv_badge_star, 8);
        viewIdMap.put(R.id.tv_follow, 9);
        viewIdMap.put(R.id.image_container, 10);
        viewIdMap.put(R.id.ivFirstImage, 11);
        viewIdMap.put(R.id.ivSecondImage, 12);
        viewIdMap.put(R.id.ivThirdImage, 13);
        viewIdMap.put(R.id.tvPostCount, 14);
        viewIdMap.put(R.id.tv_post, 15);
        viewIdMap.put(R.id.tv_followers_count, 16);
        viewIdMap.put(R.id.label_followers, 17);
        viewIdMap.put(R.id.tv_likes_received_count, 18);
        viewIdMap.put(R.id.label_likes_received, 19);
    }

    /**
     * As an instance field it is set to -1 once super() returns, before the rest of the
     * constructor and its invalidateAll() call run.
     */
    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The child's bindings run within this same pass, after this binding's flag has been
        // cleared.
        executeBindingsOn(headerInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The own flag is checked first, under the lock; the child is asked only when this
            // binding has nothing pending, and outside the lock.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return headerInclude.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses 2 rather than 1; any nonzero value makes hasPendingBindings() true. The include's invalidateAll() runs
            // before this binding's requestRebind().
            dirtyFlags = 2L;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included binding receives the same owner, after this binding's own setLifecycleOwner() has run.
        super.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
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
