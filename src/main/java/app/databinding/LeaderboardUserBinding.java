/*
 * Binds a leaderboard row that is laid out like the profile layout, but with its includes directly
 * under the root. mapBindings fills 17 slots, and the constructor passes eight of them to the base
 * class and registers the profile picture and XP points bindings as its children. invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner each act on this binding and then on
 * both children. No variable or field is observed, so dirtyFlags is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class LeaderboardUserBinding extends ProfileUserLeaderboardLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includeBindings;
    public static final SparseIntArray viewIdIndexMap;


    static {
        // setIncludes(0, …) places both includes inside the root in slot 0, and their bindings go
        // into slots 1 and 2.
        includeBindings = new ViewDataBinding.IncludedLayouts(17);
        String[] includeLayouts = {"profile_pic_layout", "layout_leaderboard_xp_points"};
        int[] includeIds = {1, 2};
        int[] includeLayoutRes = {R.layout.profile_pic_layout, R.layout.layout_leaderboard_xp_points};
        includeBindings.setIncludes(0, includeLayouts, includeIds, includeLayoutRes);
        // Ids take slots 3 to 16; tv_you in slot 16, for example, is mapped but, like ll_post and
        // label_followers, never handed to the base constructor.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.tv_user_count, 3);
        viewIdIndexMap.put(R.id.tv_name, 4);
        viewIdIndexMap.put(R.id.tv_name_barrier, 5);
        viewIdIndexMap.put(R.id.iv_xp_intro_info, 6);
        viewIdIndexMap.put(R.id.ll_post, 7);
        viewIdIndexMap.put(R.id.tvPostCount, 8);
        viewIdIndexMap.put(R.id.tv_post, 9);
        viewIdIndexMap.put(R.id.ll_followers, 10);
        viewIdIndexMap.put(R.id.tv_followers_count, 11);
        viewIdIndexMap.put(R.id.label_followers, 12);
        viewIdIndexMap.put(R.id.ll_following, 13);
        viewIdIndexMap.put(R.id.tv_following_count, 14);
        viewIdIndexMap.put(R.id.label_following, 15);
        viewIdIndexMap.put(R.id.tv_you, 16);
    }

    public long dirtyFlags;


    public LeaderboardUserBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includeBindings, viewIdIndexMap));
    }

    private LeaderboardUserBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, is passed in as rootLayout, which is why its tag is
        // cleared below through that field.
        super(bindingComponent, root
                , (ProfilePicBinding) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[3]
                , (TextLabelBinding) bindings[2]
        );
        // Overwritten by invalidateAll at the end of the constructor, which sets 4 and also
        // invalidates both children.
        this.dirtyFlags = -1L;
        // included bindings report to this binding as their container
        if (this.profilePic != null) {
            setContainedBinding(this.profilePic);
        }
        rootLayout.setTag(null);
        if (this.xpPoints != null) {
            setContainedBinding(this.xpPoints);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(profilePic);
        executeBindingsOn(xpPoints);
    }

    /**
     * True when this binding is dirty or when either child has pending bindings; the children are
     * checked after the lock is released.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
            // 4 is bit 2. Any nonzero value makes hasPendingBindings() report true.
            this.dirtyFlags = 4;
        }
        profilePic.invalidateAll();
        xpPoints.invalidateAll();
        requestRebind();
    }

    /**
     * The lifecycle owner set here reaches both included bindings as well.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        profilePic.setLifecycleOwner(owner);
        xpPoints.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no observed fields there is no case to handle, so a field change never asks for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
