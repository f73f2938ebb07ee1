/*
 * Binds a user list row, including an included xp-points layout that has its own binding. The
 * static includes and id tables drive mapBindings into a 20-slot array. Slot 2 holds the include's
 * binding, and the remaining slots become view fields. After construction, invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner all work on this binding's own
 * mDirtyFlags and also forward to headerInclude. For this reason headerInclude must be set before
 * invalidateAll runs in the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemUsersBindingImpl extends ProfileBinding {
    /**
     * Describes included layouts: which parent slot contains them and which slot receives each
     * included binding.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray idToIndex;

    static {
        // The size 20 matches the mapBindings array: root at 0, the include's container at 1, the
        // include at 2, and ids at 3 to 19.
        includes = new ViewDataBinding.IncludedLayouts(20);
        // The xp points layout is included at index 2 inside the view at index 1
        includes.setIncludes(1, new String[] { "layout_xp_points" }, new int[] { 2 }, new int[] { R.layout.layout_xp_points });
        idToIndex = new SparseIntArray();
        // Ids start at slot 3 because slots 0 to 2 are taken by the root, the container and the
        // include.
        ListItemUsersBindingImpl.idToIndex.put(R.id.tvProfileChar, 3);
        ListItemUsersBindingImpl.idToIndex.put(R.id.ivProfile, 4);
        ListItemUsersBindingImpl.idToIndex.put(R.id.iv_profile_badge, 5);
        ListItemUsersBindingImpl.idToIndex.put(R.id.tvUserName, 6);
        ListItemUsersBindingImpl.idToIndex.put(R.id.tv_tier_level, 7);
        ListItemUsersBindingImpl.idToIndex.put(R.id.iv_badge_star, 8);
        ListItemUsersBindingImpl.idToIndex.put(R.id.tv_follow, 9);
        ListItemUsersBindingImpl.idToIndex.put(R.id.image_container, 10);
        ListItemUsersBindingImpl.idToIndex.put(R.id.ivFirstImage, 11);
        ListItemUsersBindingImpl.idToIndex.put(R.id.ivSecondImage, 12);
        ListItemUsersBindingImpl.idToIndex.put(R.id.ivThirdImage, 13);
        ListItemUsersBindingImpl.idToIndex.put(R.id.tvPostCount, 14);
        ListItemUsersBindingImpl.idToIndex.put(R.id.tv_post, 15);
        ListItemUsersBindingImpl.idToIndex.put(R.id.tv_followers_count, 16);
        ListItemUsersBindingImpl.idToIndex.put(R.id.label_followers, 17);
        ListItemUsersBindingImpl.idToIndex.put(R.id.tv_likes_received_count, 18);
        ListItemUsersBindingImpl.idToIndex.put(R.id.label_likes_received, 19);
    }

    /**
     * No field initializer; the constructor assigns it after super returns.
     */
    public long mDirtyFlags;

    public ListItemUsersBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, ListItemUsersBindingImpl.includes, ListItemUsersBindingImpl.idToIndex));
    }

    private ListItemUsersBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slot 2 is cast to LinearTextBinding rather than a View, because mapBindings stores the
        // included layout's binding object there.
        super(bindingComponent, view, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[10],
                (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[11], (ShapeableImageView) bindings[4],
                (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[13],
                (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (LinearTextBinding) bindings[2]);
        // Assigned after super returns. Until executeBindings() clears it, every bit is set and hasPendingBindings() returns
        // true.
        this.mDirtyFlags = -1L;
        // Clears the inflation tag on the container view held as rootLayout.
        super.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The include is linked back to this binding through its mContainingBinding field only when present.
        final ViewDataBinding binding = this.headerInclude;
        if (binding != null) {
            setContainedBinding(binding);
        }
        // Tagging the row view with this binding lets DataBindingUtil.getBinding find it from the
        // view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only this binding's flags are reset here; the include keeps its own flags until its
            // bindings run.
            this.mDirtyFlags = 0L;
        }
        // The include's executeBindingsOn() is called after this binding's own flags are reset, outside the lock.
        executeBindingsOn(this.headerInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The binding counts as pending if the include still has work, even when this binding's
        // flags are 0.
        if (this.headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is used here. Since hasPendingBindings only checks for nonzero, any set bit
            // keeps it dirty.
            this.mDirtyFlags = 2L;
        }
        // The include's invalidateAll() runs before this binding's requestRebind().
        this.headerInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner keeps the included layout tied to the same lifecycle as this row.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any id and returns true without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
