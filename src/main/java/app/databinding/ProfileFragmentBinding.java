/*
 * Binds the user profile screen, which nests five included layouts, to FragmentUserProfileBinding.
 * Static tables list which container slots hold which includes and which view ids go to slots 8 to
 * 35. The constructor maps all 36 slots, passes most views and includes to the superclass,
 * attaches each include as a contained binding and tags the root. executeBindings(),
 * hasPendingBindings(), invalidateAll() and setLifecycleOwner() each act on this binding and then
 * on the five includes in one fixed order, so a change to the set of includes has to be made in
 * all of them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ProfileFragmentBinding extends FragmentUserProfileBinding {

    /**
     * The size 36 must equal the slot count passed to mapBindings in the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(36);
    /**
     * Built inside the static block after the include table, since this final field is assigned
     * there rather than at its declaration.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so the binding is pending before the constructor's
     * invalidateAll() stores 32.
     */
    public long dirtyFlags = -1L;

    static {
        // The first argument of each setIncludes call (0, 1, 2) is a container slot. The int arrays give the
        // slots the constructor casts to include bindings: 7 for the feed, 6 for the toolbar, and
        // 3 to 5 for the header parts.
        String[] feedLayouts = {"fragment_user_profile_feed"};
        // The feed include sits in container slot 0, the root, and is delivered in slot 7 as a
        // FragmentUserProfileFeedBinding.
        sIncludes.setIncludes(0, feedLayouts, new int[]{7}, new int[]{com.quanevan.R.layout.fragment_user_profile_feed});
        String[] toolbarLayouts = {"layout_toolbar_profile"};
        // The toolbar include sits in slot 1, the CollapsingToolbarLayout, and is delivered in
        // slot 6 as a ToolbarProfileBinding.
        sIncludes.setIncludes(1, toolbarLayouts, new int[]{6}, new int[]{com.quanevan.R.layout.layout_toolbar_profile});
        String[] headerLayouts = {"profile_pic_layout", "layout_xp_points", "layout_most_liked_creations"};
        // The three arrays line up by position. For example, layout_xp_points is second in each,
        // so it lands in slot 4 and is cast to LinearTextBinding as the last superclass argument.
        sIncludes.setIncludes(2, headerLayouts,
                new int[]{3, 4, 5},
                new int[]{com.quanevan.R.layout.profile_pic_layout,
                com.quanevan.R.layout.layout_xp_points, com.quanevan.R.layout.layout_most_liked_creations});
        sViewsWithIds = new SparseIntArray();
        // Plain views start at 8 because slots 0 to 7 hold the root, the two containers and the
        // five includes; the last id uses 35, so 36 slots are needed.
        sViewsWithIds.put(com.quanevan.R.id.root_view, 8);
        sViewsWithIds.put(com.quanevan.R.id.app_bar, 9);
        sViewsWithIds.put(com.quanevan.R.id.ll_post, 10);
        sViewsWithIds.put(com.quanevan.R.id.tvPostCount, 11);
        sViewsWithIds.put(com.quanevan.R.id.tv_post, 12);
        sViewsWithIds.put(com.quanevan.R.id.ll_followers, 13);
        sViewsWithIds.put(com.quanevan.R.id.tv_followers_count, 14);
        sViewsWithIds.put(com.quanevan.R.id.label_followers, 15);
        sViewsWithIds.put(com.quanevan.R.id.ll_following, 16);
        sViewsWithIds.put(com.quanevan.R.id.tv_following_count, 17);
        sViewsWithIds.put(com.quanevan.R.id.label_following, 18);
        sViewsWithIds.put(com.quanevan.R.id.container_edit_follow, 19);
        sViewsWithIds.put(com.quanevan.R.id.tv_edit_profile, 20);
        sViewsWithIds.put(com.quanevan.R.id.btn_follow, 21);
        sViewsWithIds.put(com.quanevan.R.id.view_xp_and_likes_seperator, 22);
        sViewsWithIds.put(com.quanevan.R.id.wrapper_likes, 23);
        sViewsWithIds.put(com.quanevan.R.id.tv_likes, 24);
        sViewsWithIds.put(com.quanevan.R.id.view_badge_dot_separator, 25);
        sViewsWithIds.put(com.quanevan.R.id.wrapper_badge, 26);
        sViewsWithIds.put(com.quanevan.R.id.tv_creative_master, 27);
        sViewsWithIds.put(com.quanevan.R.id.user_profile_bio, 28);
        sViewsWithIds.put(com.quanevan.R.id.tvUserNotFound, 29);
        sViewsWithIds.put(com.quanevan.R.id.label_no_package_generated, 30);
        sViewsWithIds.put(com.quanevan.R.id.tab_layout_profile, 31);
        sViewsWithIds.put(com.quanevan.R.id.divider_tab, 32);
        sViewsWithIds.put(com.quanevan.R.id.tv_sort, 33);
        sViewsWithIds.put(com.quanevan.R.id.vp_profile, 34);
        sViewsWithIds.put(com.quanevan.R.id.tv_no_creations_for_profile, 35);
    }

    public ProfileFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passing sIncludes makes mapBindings put a binding object rather than a view in each
        // include slot, which is why slots 3 to 7 are cast to binding types below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the superclass constructor
    private ProfileFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional, and many share the AppCompatTextView or View type, so
        // swapping two of them still compiles but wires the wrong view into a superclass field.
        super(bindingComponent, root
            , (AppBarLayout) bindings[9]
            , (AppCompatTextView) bindings[21]
            , (CollapsingToolbarLayout) bindings[1]
            , (LayoutMostLikedCreationsBinding) bindings[5]
            , (ProfilePicBinding) bindings[3]
            , (View) bindings[32]
            , (AppCompatTextView) bindings[15]
            , (FragmentUserProfileFeedBinding) bindings[7]
            , (LinearLayoutCompat) bindings[13]
            , (LinearLayoutCompat) bindings[16]
            , (ConstraintLayout) bindings[2]
            , (CoordinatorLayout) bindings[8]
            , (TabLayout) bindings[31]
            , (ToolbarProfileBinding) bindings[6]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[33]
            , (AppCompatTextView) bindings[29]
            , (AppCompatTextView) bindings[28]
            , (View) bindings[25]
            , (View) bindings[22]
            , (ViewPager2) bindings[34]
            , (LinearLayoutCompat) bindings[26]
            , (LinearLayoutCompat) bindings[23]
            , (LinearTextBinding) bindings[4]
            );
        // These views are only cast, so a change to their type in the layout fails here with
        // ClassCastException.
        FrameLayout containerEditFollow = (FrameLayout) bindings[19];
        AppCompatTextView labelFollowing = (AppCompatTextView) bindings[18];
        AppCompatTextView labelNoPackageGenerated = (AppCompatTextView) bindings[30];
        LinearLayoutCompat llPost = (LinearLayoutCompat) bindings[10];
        AppCompatTextView tvCreativeMaster = (AppCompatTextView) bindings[27];
        AppCompatTextView tvNoCreationsForProfile = (AppCompatTextView) bindings[35];
        this.collapsingToolbar.setTag(null);
        ViewDataBinding toolbarBinding = this.toolbarInclude;
        // Each non-null include is attached as a contained binding, so a rebind it requests is
        // routed to this parent binding instead of being scheduled on its own.
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        ViewDataBinding contentBinding = this.contentInclude;
        if (contentBinding != null) {
            setContainedBinding(contentBinding);
        }
        ViewDataBinding headerBinding = this.headerInclude;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.rootLayout.setTag(null);
        ViewDataBinding bottomBarBinding = this.bottomBar;
        if (bottomBarBinding != null) {
            setContainedBinding(bottomBarBinding);
        }
        ViewDataBinding tabsBinding = this.bottomInclude;
        if (tabsBinding != null) {
            setContainedBinding(tabsBinding);
        }
        // Stores this binding on the root view under R.id.dataBinding for later lookup from the
        // view.
        root.setTag(com.quanevan.R.id.dataBinding, this);
        // This runs last, after the include fields are set, because invalidateAll() calls into every include.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared here, since this binding has no bound variables; the
            // includes below do the rest of the work.
            dirtyFlags = 0L;
        }
        // Includes go in the same order here as in hasPendingBindings(), invalidateAll() and setLifecycleOwner().
        executeBindingsOn(contentInclude);
        executeBindingsOn(bottomInclude);
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(bottomBar);
        executeBindingsOn(headerInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks stop at the first pending source: if only headerInclude is dirty, the flag
            // and four includes report false and the last check returns true.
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
        synchronized (this) {
            // Any nonzero value marks this binding pending. The includes are refreshed after the
            // lock is released, and requestRebind() runs last.
            dirtyFlags = 32L;
        }

        // Each include's own requestRebind() goes to this parent as its containing binding, and
        // the final requestRebind() below schedules the shared pass.
        contentInclude.invalidateAll();
        bottomInclude.invalidateAll();
        toolbarInclude.invalidateAll();
        bottomBar.invalidateAll();
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner goes to every include so their observers follow the lifecycle of this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        contentInclude.setLifecycleOwner(lifecycleOwner);
        bottomInclude.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Every id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, no observed field change asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
