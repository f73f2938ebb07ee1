/*
 * Binds a feed preview card whose ConstraintLayout at slot 1 contains three included layouts: a
 * profile picture, XP points and joyride info. The constructor maps 16 slots, passes views and the
 * three included bindings to CreationFeedBaseBinding, and registers captionInclude, actionsInclude
 * and xpInclude as contained bindings. The other lifecycle methods handle this binding's own flag
 * first, then forward to captionInclude, xpInclude and actionsInclude in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quanevan.R;

public final class FeedPreviewBinding extends CreationFeedBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Sized to the 16 slots mapped in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        String[] layoutNames = new String[]{"profile_pic_layout", "layout_xp_points", "layout_joyride_info"};
        int[] indexes = new int[]{2, 3, 4};
        int[] layoutIds = new int[]{R.layout.profile_pic_layout, R.layout.layout_xp_points, R.layout.layout_joyride_info};
        // Parent index 1 means the includes sit inside the view at slot 1. profile_pic_layout goes
        // to slot 2, layout_xp_points to slot 3 and layout_joyride_info to slot 4, matched by
        // position across the three arrays.
        sIncludes.setIncludes(1, layoutNames, indexes, layoutIds);
        // Plain views follow the include slots, using 5 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivFeedPreview, 5);
        sViewsWithIds.put(R.id.likeAnim, 6);
        sViewsWithIds.put(R.id.starAnim, 7);
        sViewsWithIds.put(R.id.wrapper_like, 8);
        sViewsWithIds.put(R.id.iv_like, 9);
        sViewsWithIds.put(R.id.tv_like, 10);
        sViewsWithIds.put(R.id.tv_comments, 11);
        sViewsWithIds.put(R.id.tvUserName, 12);
        sViewsWithIds.put(R.id.tvUserTierLevel, 13);
        sViewsWithIds.put(R.id.mediaBarrier, 14);
        sViewsWithIds.put(R.id.tvFeedDesc, 15);
    }

    public FeedPreviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FeedPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 arrives as a ProfilePicBinding, slot 3 as a LinearTextBinding and slot 4 as a
        // LinearContainerBinding, matching the include order above. The remaining arguments are
        // views in the superclass's parameter order.
        super(bindingComponent, root, (ProfilePicBinding) bindings[2], (AppCompatImageView) bindings[5],
                (AppCompatTextView) bindings[9], (ImageView) bindings[6], (LinearContainerBinding) bindings[4],
                (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[13], (LinearLayoutCompat) bindings[8], (LinearTextBinding) bindings[3]);
        // Included layouts report their changes to this binding.
        if (this.captionInclude != null) {
            setContainedBinding(this.captionInclude);
        }

        if (this.actionsInclude != null) {
            setContainedBinding(this.actionsInclude);
        }

        this.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        if (this.xpInclude != null) {
            setContainedBinding(this.xpInclude);
        }
        root.setTag(R.id.dataBinding, this);
        // Called last because invalidateAll reaches all three include fields that the superclass
        // constructor sets.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 8 is just a nonzero marker that keeps hasPendingBindings true until executeBindings
            // clears it.
            this.mDirtyFlags = 8L;
        }
        this.captionInclude.invalidateAll();
        this.xpInclude.invalidateAll();
        this.actionsInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checks its own flag first, then each include in order, and the first that reports work
        // ends the check. The result is therefore true when any of the four is dirty.
        if (this.captionInclude.hasPendingBindings()) {
            return true;
        } else if (this.xpInclude.hasPendingBindings()) {
            return true;
        } else {
            return this.actionsInclude.hasPendingBindings();
        }
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.captionInclude.setLifecycleOwner(lifecycleOwner);
        this.xpInclude.setLifecycleOwner(lifecycleOwner);
        this.actionsInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
        // Runs pending bindings on the includes in the same order used by invalidateAll and
        // hasPendingBindings.
        executeBindingsOn(this.captionInclude);
        executeBindingsOn(this.xpInclude);
        executeBindingsOn(this.actionsInclude);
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
