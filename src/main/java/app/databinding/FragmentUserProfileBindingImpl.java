/*
 * Concrete binding for the user-profile screen. It finds its views and included layouts by slot
 * index, adopts the five included bindings and forwards invalidation, pending checks, lifecycle
 * owner and execution to them. Two static tables describe the layout: sIncludes says which tagged
 * container holds which included layout at which slot, and sViewsWithIds maps view ids to the
 * remaining slots. The public constructor gives both tables to mapBindings, and the private
 * constructor casts the resulting array into the superclass fields. With no variables of its own,
 * each rebind only runs the children's bindings.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanevan.R;

public final class FragmentUserProfileBindingImpl extends FragmentUserProfileBinding {

    /**
     * Slots 0 to 2 are tagged containers, 3 to 7 hold included bindings and 8 to 35 hold views
     * found by id; the size 36 must match the count given to mapBindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Dirty bits guarded by synchronized(this); the initial -1 sets every bit before the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        String[] includes = {"fragment_user_profile_feed"};
        // The container at slot 0 holds one include whose binding lands in slot 7. Container 2
        // below holds three includes in slots 3, 4 and 5, matched by position across the name,
        // slot and layout arrays.
        sIncludes.setIncludes(0, includes, new int[]{7}, new int[]{R.layout.fragment_user_profile_feed});
        includes = new String[]{"layout_toolbar_profile"};
        sIncludes.setIncludes(1, includes, new int[]{6}, new int[]{R.layout.layout_toolbar_profile});
        includes = new String[]{"profile_pic_layout", "layout_xp_points", "layout_most_liked_creations"};
        sIncludes.setIncludes(2, includes, new int[]{3, 4, 5}, new int[]{R.layout.profile_pic_layout, R.layout.layout_xp_points, R.layout.layout_most_liked_creations});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to the slot mapBindings fills with that view; for example,
        // app_bar goes to slot 9, which the private constructor passes on as appBar.
        sViewsWithIds.put(R.id.root_view, 8);
        sViewsWithIds.put(R.id.app_bar, 9);
        sViewsWithIds.put(R.id.ll_post, 10);
        sViewsWithIds.put(R.id.tvPostCount, 11);
        sViewsWithIds.put(R.id.tv_post, 12);
        sViewsWithIds.put(R.id.ll_followers, 13);
        sViewsWithIds.put(R.id.tv_followers_count, 14);
        sViewsWithIds.put(R.id.label_followers, 15);
        sViewsWithIds.put(R.id.ll_following, 16);
        sViewsWithIds.put(R.id.tv_following_count, 17);
        sViewsWithIds.put(R.id.label_following, 18);
        sViewsWithIds.put(R.id.container_edit_follow, 19);
        sViewsWithIds.put(R.id.tv_edit_profile, 20);
        sViewsWithIds.put(R.id.btn_follow, 21);
        sViewsWithIds.put(R.id.view_xp_and_likes_seperator, 22);
        sViewsWithIds.put(R.id.wrapper_likes, 23);
        sViewsWithIds.put(R.id.tv_likes, 24);
        sViewsWithIds.put(R.id.view_badge_dot_separator, 25);
        sViewsWithIds.put(R.id.wrapper_badge, 26);
        sViewsWithIds.put(R.id.tv_creative_master, 27);
        sViewsWithIds.put(R.id.user_profile_bio, 28);
        sViewsWithIds.put(R.id.tvUserNotFound, 29);
        sViewsWithIds.put(R.id.label_no_package_generated, 30);
        sViewsWithIds.put(R.id.tab_layout_profile, 31);
        sViewsWithIds.put(R.id.divider_tab, 32);
        sViewsWithIds.put(R.id.tv_sort, 33);
        sViewsWithIds.put(R.id.vp_profile, 34);
        sViewsWithIds.put(R.id.tv_no_creations_for_profile, 35);
    }

    public FragmentUserProfileBindingImpl(
            @androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(
                        bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private FragmentUserProfileBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull android.view.View root, Object[] bindings) {
        // Each cast must match the view type found at that slot; for example, slot 21, the
        // btn_follow view, becomes titleText, and slot 1 becomes collapsingToolbar.
        super(
                bindingComponent,
                root,
                (com.google.android.material.appbar.AppBarLayout) bindings[9],
                (androidx.appcompat.widget.AppCompatTextView) bindings[21],
                (com.google.android.material.appbar.CollapsingToolbarLayout)
                        bindings[1],
                (app.databinding.LayoutMostLikedCreationsBinding) bindings[5],
                (app.databinding.ProfilePicBinding) bindings[3],
                (android.view.View) bindings[32],
                (androidx.appcompat.widget.AppCompatTextView) bindings[15],
                (app.databinding.FragmentUserProfileFeedBinding) bindings[7],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[13],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[16],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
                (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8],
                (com.google.android.material.tabs.TabLayout) bindings[31],
                (app.databinding.ToolbarProfileBinding) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[20],
                (androidx.appcompat.widget.AppCompatTextView) bindings[14],
                (androidx.appcompat.widget.AppCompatTextView) bindings[17],
                (androidx.appcompat.widget.AppCompatTextView) bindings[24],
                (androidx.appcompat.widget.AppCompatTextView) bindings[12],
                (androidx.appcompat.widget.AppCompatTextView) bindings[11],
                (androidx.appcompat.widget.AppCompatTextView) bindings[33],
                (androidx.appcompat.widget.AppCompatTextView) bindings[29],
                (androidx.appcompat.widget.AppCompatTextView) bindings[28],
                (android.view.View) bindings[25],
                (android.view.View) bindings[22],
                (androidx.viewpager2.widget.ViewPager2) bindings[34],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[26],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[23],
                (app.databinding.LinearTextBinding) bindings[4]
        );
        // Clears the tag mapBindings used to find this container so it no longer sits on the view;
        // the same is done for slots 0 and 2.
        collapsingToolbar.setTag(null);
        if (toolbarInclude != null) {
            // Registering as container sends a rebind request from the included binding to this
            // binding instead of letting the child run on its own.
            setContainedBinding(toolbarInclude);
        }
        if (contentInclude != null) {
            setContainedBinding(contentInclude);
        }
        if (headerInclude != null) {
            setContainedBinding(headerInclude);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootLayout.setTag(null);
        if (bottomBar != null) {
            setContainedBinding(bottomBar);
        }
        if (bottomInclude != null) {
            setContainedBinding(bottomInclude);
        }
        // Lets DataBindingUtil.getBinding(root) return this binding for the root view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules the first pass; it calls into all five included
        // bindings, so they must be non-null by now.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings resets
            // it to zero.
            mDirtyFlags = 0x20L;
        }
        contentInclude.invalidateAll();
        bottomInclude.invalidateAll();
        toolbarInclude.invalidateAll();
        bottomBar.invalidateAll();
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first under the lock, then each child in turn, returning at
            // the first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentInclude.hasPendingBindings()) {
            return true;
        }
        if (bottomInclude.hasPendingBindings()) {
            return true;
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed to every included binding so what they observe follows the same owner.
        contentInclude.setLifecycleOwner(lifecycleOwner);
        bottomInclude.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so an invalidation that arrives mid-pass
            // sets them again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentInclude);
        executeBindingsOn(bottomInclude);
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(bottomBar);
        executeBindingsOn(headerInclude);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // This layout has no variables, so every id is accepted, nothing is stored and the result
        // is always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, every local field change returns false and never marks this binding
        // dirty.
        switch (localFieldId) {
        }
        return false;
    }
}
