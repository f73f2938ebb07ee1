/*
 * Binds a leaderboard profile layout that embeds two included layouts, a profile picture and an XP
 * points label. mapBindings fills 21 slots from the id map and the include table, and the
 * constructor hands selected slots to the base class and registers both included bindings as its
 * children. invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each act on
 * this binding and then pass on to both children. No variables or fields are observed, so
 * dirtyFlags is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class LeaderboardProfileBinding extends LeaderboardProfileBindingBase {

    public static final ViewDataBinding.IncludedLayouts includeBindings;
    public static final SparseIntArray viewIdIndexMap;


    static {
        // The include table is sized to all 21 slots; setIncludes(1, …) says both includes sit
        // inside the view in slot 1, and their bindings land in slots 2 and 3, which match the
        // ProfilePicBinding and TextLabelBinding casts below.
        includeBindings = new ViewDataBinding.IncludedLayouts(21);
        String[] includeLayouts = {"profile_pic_layout", "layout_leaderboard_xp_points"};
        int[] includeIds = {2, 3};
        int[] includeLayoutRes = {R.layout.profile_pic_layout, R.layout.layout_leaderboard_xp_points};
        includeBindings.setIncludes(1, includeLayouts, includeIds, includeLayoutRes);
        // Ids take slots 4 to 20; several of them, such as ll_post in slot 9 and label_followers
        // in slot 14, are found by mapBindings but never passed to the base constructor.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.leader_board_user_wrapper, 4);
        viewIdIndexMap.put(R.id.tv_user_count, 5);
        viewIdIndexMap.put(R.id.tv_name, 6);
        viewIdIndexMap.put(R.id.tv_name_barrier, 7);
        viewIdIndexMap.put(R.id.iv_xp_intro_info, 8);
        viewIdIndexMap.put(R.id.ll_post, 9);
        viewIdIndexMap.put(R.id.tvPostCount, 10);
        viewIdIndexMap.put(R.id.tv_post, 11);
        viewIdIndexMap.put(R.id.ll_followers, 12);
        viewIdIndexMap.put(R.id.tv_followers_count, 13);
        viewIdIndexMap.put(R.id.label_followers, 14);
        viewIdIndexMap.put(R.id.ll_following, 15);
        viewIdIndexMap.put(R.id.tv_following_count, 16);
        viewIdIndexMap.put(R.id.label_following, 17);
        viewIdIndexMap.put(R.id.tv_follow, 18);
        viewIdIndexMap.put(R.id.leader_board_user_wrapper_info, 19);
        viewIdIndexMap.put(R.id.leader_board_intro_info, 20);
    }

    public long dirtyFlags;


    public LeaderboardProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includeBindings, viewIdIndexMap));
    }

    private LeaderboardProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ProfilePicBinding) bindings[2]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[20]
                , (CardView) bindings[4]
                , (View) bindings[19]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[5]
                , (TextLabelBinding) bindings[3]
        );
        this.dirtyFlags = -1L;
        // included bindings report to this binding as their container
        if (this.profilePic != null) {
            setContainedBinding(this.profilePic);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        if (this.xpPoints != null) {
            setContainedBinding(this.xpPoints);
        }
        // Stores the binding under the R.id.dataBinding key, which is separate from the plain tags
        // cleared above on slots 0 and 1.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Clears this binding's flags under the lock, then has each included binding run its own
     * pending work through executeBindingsOn.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(profilePic);
        executeBindingsOn(xpPoints);
    }

    /**
     * Reports pending if this binding's own flags are nonzero or if either included binding still
     * has work; the child checks run after the lock is released.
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

    /**
     * Marks this binding and both children dirty before requestRebind, so the scheduled pass finds
     * work in all three.
     */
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
     * Passes the same lifecycle owner down to both included bindings.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
