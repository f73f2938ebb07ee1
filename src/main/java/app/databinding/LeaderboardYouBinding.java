/*
 * Concrete binding for a leaderboard row showing the current user, built on a parent binding that
 * holds the text views and two included child bindings. The constructor maps the inflated layout
 * into 17 slots: slot 0 is the root, slots 1 and 2 are the profile picture and XP points includes,
 * and slots 3 to 16 come from viewIdMap. Its own dirtyFlags and the two includes together decide
 * whether work is pending. Execution, invalidation and lifecycle ownership are each passed on to
 * both includes in the same order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class LeaderboardYouBinding extends ProfileUserLeaderboardLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    /**
     * Starts at -1, all bits set, so a fresh instance counts as pending; the constructor then
     * replaces it with 4 through invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        // 17 is the slot count: the root in slot 0, two includes, and fourteen ids from viewIdMap.
        includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        String[] layoutNames = {"profile_pic_layout", "layout_leaderboard_xp_points"};
        // Both includes sit inside the view in slot 0 and take slots 1 and 2, matched by position
        // to the names and layout resources in the two parallel arrays.
        includedLayouts.setIncludes(
            0
            , layoutNames, new int[] {1, 2}, new int[] {R.layout.profile_pic_layout,
                R.layout.layout_leaderboard_xp_points});
        // Maps each view id to its slot in the bindings array, so the private constructor can read
        // views by index.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_user_count, 3);
        viewIdMap.put(R.id.tv_name, 4);
        viewIdMap.put(R.id.tv_name_barrier, 5);
        viewIdMap.put(R.id.iv_xp_intro_info, 6);
        viewIdMap.put(R.id.ll_post, 7);
        viewIdMap.put(R.id.tvPostCount, 8);
        viewIdMap.put(R.id.tv_post, 9);
        viewIdMap.put(R.id.ll_followers, 10);
        viewIdMap.put(R.id.tv_followers_count, 11);
        viewIdMap.put(R.id.label_followers, 12);
        viewIdMap.put(R.id.ll_following, 13);
        viewIdMap.put(R.id.tv_following_count, 14);
        viewIdMap.put(R.id.label_following, 15);
        viewIdMap.put(R.id.tv_you, 16);
    }

    public LeaderboardYouBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root
    ) {
        // mapBindings walks the root tree once and fills an array of 17 entries laid out by
        // includedLayouts and viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewIdMap));
    }

    // Receives the views mapped from the layout by their index in viewIdMap
    private LeaderboardYouBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // The parent's parameter order fixes each cast: 1 and 2 are the included bindings, 0 the
        // root, and 11, 14, 4, 8 and 3 text views. Slots 5 to 7, 9, 10, 12, 13, 15 and 16 are
        // mapped but not passed on.
        super(bindingComponent, root, (ProfilePicBinding) bindings[1], (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[3], (TextLabelBinding) bindings[2]);
        // Link the included bindings to this one
        ViewDataBinding profilePicBinding = this.profilePic;
        // setContainedBinding links the include to this binding; it is skipped when no include
        // binding was found.
        if (profilePicBinding != null) {
            setContainedBinding(profilePicBinding);
        }
        // Clears the root layout's tag, then stores this binding on the root under
        // R.id.dataBinding so it can be looked up from the view.
        rootLayout.setTag(null);
        ViewDataBinding xpPointsBinding = this.xpPoints;
        if (xpPointsBinding != null) {
            setContainedBinding(xpPointsBinding);
        }
        root.setTag(R.id.dataBinding, this);
        // Marks this binding and both includes dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // This layout binds no expressions, so clearing the flags is the only work done under the
        // lock.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs after the lock is released, in the same include order as invalidateAll().
        executeBindingsOn(profilePic);
        executeBindingsOn(xpPoints);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are read under the lock first, then each include in turn; the first pending
        // one ends the check.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (profilePic.hasPendingBindings()) {
            return true;
        }
        if (xpPoints.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Own flag is set first, then both includes, and requestRebind() only after all of them.
            dirtyFlags = 4L;
        }
        profilePic.invalidateAll();
        xpPoints.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The parent gets the owner first, then each include, so all three bindings share one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        profilePic.setLifecycleOwner(lifecycleOwner);
        xpPoints.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Stores nothing and returns true for any variable id and value, null included.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no case to match and every change is
        // reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }
}
