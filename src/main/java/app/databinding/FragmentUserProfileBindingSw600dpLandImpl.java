/*
 * Landscape-tablet variant of the profile-screen binding, built the same way as the default one.
 * Two static tables drive mapBindings into a 36-slot array, the private constructor casts those
 * slots into the superclass fields and adopts the five included bindings, and invalidateAll starts
 * the first pass. Invalidation, pending checks, lifecycle owner and execution go to the included
 * bindings in a fixed order, and the binding holds no variables of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.quanevan.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentUserProfileBindingSw600dpLandImpl extends FragmentUserProfileBinding {

    /**
     * Records which tagged container hosts which included layout: containers 0 and 1 each host
     * one, and container 2 hosts three.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 8 through 35, after the slots used by containers and includes.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // Included layouts: parent view index, binding indices, layout ids, layout names
        sIncludes.setIncludes(
            0, new String[]{"fragment_user_profile_feed"}, new int[]{7}, new int[]{R.layout.fragment_user_profile_feed});
        // Container slot 1 hosts layout_toolbar_profile, whose binding lands in slot 6 and becomes
        // bottomBar.
        sIncludes.setIncludes(
            1, new String[]{"layout_toolbar_profile"}, new int[]{6}, new int[]{R.layout.layout_toolbar_profile});
        sIncludes.setIncludes(
            2, new String[]{"profile_pic_layout",
            "layout_xp_points", "layout_most_liked_creations"}, new int[]{3,4,5}, new int[]{R.layout.profile_pic_layout,
            R.layout.layout_xp_points, R.layout.layout_most_liked_creations});
        sViewsWithIds = new SparseIntArray();
        // For instance, root_view fills slot 8, which is passed on as coordinator, and vp_profile
        // fills slot 34, which is passed on as viewPager.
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

    /**
     * Dirty state read and written only inside synchronized(this); the initial -1 keeps
     * hasPendingBindings true until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public FragmentUserProfileBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root) {
        // The count 36 equals the include table size, which keeps every slot index used below in
        // range.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private FragmentUserProfileBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order; slot 4, the
        // layout_xp_points include, is the last argument and becomes bottomInclude.
        super(bindingComponent, root,
                (AppBarLayout) bindings[9],
                (AppCompatTextView) bindings[21],
                (CollapsingToolbarLayout) bindings[1],
                (LayoutMostLikedCreationsBinding) bindings[5],
                (ProfilePicBinding) bindings[3],
                (View) bindings[32],
                (AppCompatTextView) bindings[15],
                (FragmentUserProfileFeedBinding) bindings[7],
                (LinearLayoutCompat) bindings[13],
                (LinearLayoutCompat) bindings[16],
                (ConstraintLayout) bindings[2],
                (CoordinatorLayout) bindings[8],
                (TabLayout) bindings[31],
                (ToolbarProfileBinding) bindings[6],
                (AppCompatTextView) bindings[20],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[24],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[33],
                (AppCompatTextView) bindings[29],
                (AppCompatTextView) bindings[28],
                (View) bindings[25],
                (View) bindings[22],
                (ViewPager2) bindings[34],
                (LinearLayoutCompat) bindings[26],
                (LinearLayoutCompat) bindings[23],
                (LinearTextBinding) bindings[4]);

        // Removes the lookup tag from the collapsing toolbar, the slot 0 container and rootLayout
        // once mapBindings has found them.
        this.collapsingToolbar.setTag(null);
        // Included layouts report to this binding as their container
        if (this.toolbarInclude != null) {
            setContainedBinding(this.toolbarInclude);
        }
        if (this.contentInclude != null) {
            setContainedBinding(this.contentInclude);
        }
        if (this.headerInclude != null) {
            setContainedBinding(this.headerInclude);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.rootLayout.setTag(null);
        if (this.bottomBar != null) {
            setContainedBinding(this.bottomBar);
        }
        if (this.bottomInclude != null) {
            setContainedBinding(this.bottomInclude);
        }
        // Stores this binding on the root under the dataBinding id so it can be fetched back from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Called last, after the included bindings are assigned, because it dereferences all five
        // of them.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The reset happens before the children run, so a change arriving during the pass sets
            // the flags again and triggers another pass.
            this.dirtyFlags = 0;
        }
        // This layout has no expressions of its own, so running the five children is the whole
        // pass.
        executeBindingsOn(contentInclude);
        executeBindingsOn(bottomInclude);
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(bottomBar);
        executeBindingsOn(headerInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for own dirty bits first, then for the first child with pending work;
            // it returns false only when all six are clean.
            if (dirtyFlags != 0) {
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
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value here is enough for hasPendingBindings to report work.
                dirtyFlags = 0x20L;
        }

        contentInclude.invalidateAll();
        bottomInclude.invalidateAll();
        toolbarInclude.invalidateAll();
        bottomBar.invalidateAll();
        headerInclude.invalidateAll();
        // requestRebind comes after the children are marked, so the scheduled pass sees them
        // dirty.
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so their observers start and stop with it.
        super.setLifecycleOwner(lifecycleOwner);
        contentInclude.setLifecycleOwner(lifecycleOwner);
        bottomInclude.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Ignores both arguments and reports success for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch handles no observed field, so the method reports no change for every
        // id.
        switch (localFieldId) {
        }
        return false;
    }
}
