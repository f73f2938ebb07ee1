/*
 * Binds a profile layout whose root hosts two included layouts, profile_pic_layout and
 * layout_leaderboard_xp_points, alongside name and counter text views. Static tables give the
 * includes slots 1 and 2 and fourteen views with ids slots 3 to 16. mapBindings fills a 17-element
 * array, and the private constructor passes chosen slots to the superclass and links both children
 * as contained bindings. Execution, pending checks, invalidation and the lifecycle owner each act
 * on this binding's own flag and then go on to both child bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class ProfileStatsBinding extends ProfileUserLeaderboardLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // The 17 matches the array size given to mapBindings. setIncludes(0, ...) says the view in
        // slot 0, the root, hosts both includes, placing profile_pic_layout in slot 1 and
        // layout_leaderboard_xp_points in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"profile_pic_layout", "layout_leaderboard_xp_points"}, new int[]{1, 2}, new int[]{R.layout.profile_pic_layout, R.layout.layout_leaderboard_xp_points});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_user_count, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_name_barrier, 5);
        sViewsWithIds.put(R.id.iv_xp_intro_info, 6);
        sViewsWithIds.put(R.id.ll_post, 7);
        sViewsWithIds.put(R.id.tvPostCount, 8);
        sViewsWithIds.put(R.id.tv_post, 9);
        sViewsWithIds.put(R.id.ll_followers, 10);
        sViewsWithIds.put(R.id.tv_followers_count, 11);
        sViewsWithIds.put(R.id.label_followers, 12);
        sViewsWithIds.put(R.id.ll_following, 13);
        sViewsWithIds.put(R.id.tv_following_count, 14);
        sViewsWithIds.put(R.id.label_following, 15);
        sViewsWithIds.put(R.id.tv_you, 16);
    }

    public ProfileStatsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ProfileStatsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Arguments go by position and several are AppCompatTextView, so the order must match the
        // ProfileUserLeaderboardLayoutBinding constructor or views bind to the wrong fields.
        super(bindingComponent, root, (ProfilePicBinding) objects[1], (androidx.constraintlayout.widget.ConstraintLayout) objects[0], (androidx.appcompat.widget.AppCompatTextView) objects[11],
                (androidx.appcompat.widget.AppCompatTextView) objects[14], (androidx.appcompat.widget.AppCompatTextView) objects[4], (androidx.appcompat.widget.AppCompatTextView) objects[8], (androidx.appcompat.widget.AppCompatTextView) objects[3],
                (TextLabelBinding) objects[2]);
        // A child is linked only when its include was found, so a missing include leaves its field
        // null without failing here.
        if (this.profilePic != null) {
            setContainedBinding(this.profilePic);
        }
        this.rootLayout.setTag(null);
        if (this.xpPoints != null) {
            setContainedBinding(this.xpPoints);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Children execute after this binding's flags are cleared, so executing the parent always
        // flushes both includes too.
        executeBindingsOn(profilePic);
        executeBindingsOn(xpPoints);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either include makes the whole binding report pending, even when
        // this binding's own flags are 0.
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
            // Any nonzero value makes hasPendingBindings report true; because the constructor
            // calls this method, a new binding starts with flags 0x4 and both children
            // invalidated.
            mDirtyFlags = 0x4L;
        }
        profilePic.invalidateAll();
        xpPoints.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the same owner to both includes keeps their observers tied to this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        profilePic.setLifecycleOwner(lifecycleOwner);
        xpPoints.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Stores nothing and reports true for any variable id.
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
