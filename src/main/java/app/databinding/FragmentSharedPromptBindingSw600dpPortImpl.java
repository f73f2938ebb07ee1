/*
 * Binds the shared-prompt screen's tablet-portrait layout through 38 slots for
 * ScreenContentBinding. Slots 0 to 2 are tagged containers, 3 to 8 hold the bindings of six
 * included layouts, and 9 to 37 are views found by id. The constructor casts each slot to the type
 * the superclass expects, registers the includes, tags the root and invalidates. mDirtyFlags is
 * the class's only state of its own. hasPendingBindings, executeBindings, invalidateAll and
 * setLifecycleOwner visit the six include fields in one fixed order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.quanevan.R;

public final class FragmentSharedPromptBindingSw600dpPortImpl extends ScreenContentBinding {

    /**
     * Sized to 38, the total number of slots mapBindings must fill.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        // Parent slot 0 includes new_tool_bar into slot 3. Slot 1 includes four layouts into slots
        // 4, 6, 7 and 8, and slot 2 includes one into slot 5. Names, slots and layout ids pair up
        // by position.
        sIncludes.setIncludes(
            0, new String[] {"new_tool_bar"}, new int[] {3}, new int[] {R.layout.new_tool_bar});
        sIncludes.setIncludes(
            1, new String[] {"layout_video_view", "layout_sub_feature", "layout_prompt_wrapper", "layout_more_from_creator"}, new int[] {4, 6, 7, 8}, new int[] {R.layout.layout_video_view, R.layout.layout_sub_feature, R.layout.layout_prompt_wrapper, R.layout.layout_more_from_creator});
        sIncludes.setIncludes(
            2, new String[] {"layout_creation_caption_published"}, new int[] {5}, new int[] {R.layout.layout_creation_caption_published});
        // Ids fill slots 9 to 37; for example, R.id.emptyNestedScrollView is slot 37, which the
        // constructor passes to the superclass as its NestedScrollView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wrapper_main, 9);
        sViewsWithIds.put(R.id.app_bar, 10);
        sViewsWithIds.put(R.id.toolbar_layout, 11);
        sViewsWithIds.put(R.id.vpImages, 12);
        sViewsWithIds.put(R.id.likeAnim, 13);
        sViewsWithIds.put(R.id.starAnim, 14);
        sViewsWithIds.put(R.id.horizontalBarrier, 15);
        sViewsWithIds.put(R.id.wrapper_like, 16);
        sViewsWithIds.put(R.id.iv_like, 17);
        sViewsWithIds.put(R.id.tv_like, 18);
        sViewsWithIds.put(R.id.tv_comments, 19);
        sViewsWithIds.put(R.id.cl_remix, 20);
        sViewsWithIds.put(R.id.ic_remix, 21);
        sViewsWithIds.put(R.id.iv_remix, 22);
        sViewsWithIds.put(R.id.barrier_like_and_dot_indiciator, 23);
        sViewsWithIds.put(R.id.cl_magic_Edit_details, 24);
        sViewsWithIds.put(R.id.tv_magic_edit, 25);
        sViewsWithIds.put(R.id.ll_magic_edit, 26);
        sViewsWithIds.put(R.id.tv_magic_edit_details, 27);
        sViewsWithIds.put(R.id.tv_see_more, 28);
        sViewsWithIds.put(R.id.tvFeedTime, 29);
        sViewsWithIds.put(R.id.viewBottom, 30);
        sViewsWithIds.put(R.id.cl_comments_layout, 31);
        sViewsWithIds.put(R.id.tv_label_comments, 32);
        sViewsWithIds.put(R.id.rvComments, 33);
        sViewsWithIds.put(R.id.tvSeeAllComments, 34);
        sViewsWithIds.put(R.id.separator_see_more, 35);
        sViewsWithIds.put(R.id.see_more_fragment_container, 36);
        sViewsWithIds.put(R.id.emptyNestedScrollView, 37);
    }

    // Pending-binding flags
    public long mDirtyFlags = -1L;

    public FragmentSharedPromptBindingSw600dpPortImpl(androidx.databinding.DataBindingComponent component, View root) {
        // mapBindings walks root once and returns the 38-slot array that the private constructor
        // unpacks.
        this(component, root, mapBindings(component, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentSharedPromptBindingSw600dpPortImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Each cast must match the inflated view: slot 5 becomes a ThreeTextBinding and slot 8 a
        // MoreFromCreatorBinding, and a mismatch throws ClassCastException here. One argument
        // receives null rather than a slot.
        super(component, root, (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[31]
            , (ConstraintLayout) bindings[24]
            , (ConstraintLayout) bindings[20]
            , null
            , (NestedScrollView) bindings[37]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[22]
            , (ThreeTextBinding) bindings[5]
            , (MoreFromCreatorBinding) bindings[8]
            , (ExploreCardBinding) bindings[7]
            , (SubFeatureBinding) bindings[6]
            , (View) bindings[13]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[33]
            , (FrameLayout) bindings[36]
            , (View) bindings[35]
            , (View) bindings[14]
            , (NewToolBarBinding) bindings[3]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[29]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[27]
            , (AppCompatTextView) bindings[34]
            , (VideoPlayerBinding) bindings[4]
            , (ViewPager2) bindings[12]
            , (LinearLayoutCompat) bindings[16]
            );
        // Clears the tag on each container view held in a superclass field.
        this.headerLayout.setTag(null);
        // The constructor calls setContainedBinding() on each include only if it is present.
        // hasPendingBindings(), executeBindings(), invalidateAll() and setLifecycleOwner() below call
        // all six includes without a null check, so all six must be non-null once construction ends.
        if (toolbarInclude != null) {
            // Registers the include as contained by this binding, so a rebind it requests is
            // routed through this binding.
            setContainedBinding(toolbarInclude);
        }
        if (emptyStateInclude != null) {
            setContainedBinding(emptyStateInclude);
        }
        if (progressInclude != null) {
            setContainedBinding(progressInclude);
        }
        if (refreshInclude != null) {
            setContainedBinding(refreshInclude);
        }
        this.rightLayout.setTag(null);
        this.leftLayout.setTag(null);
        if (noResultInclude != null) {
            setContainedBinding(noResultInclude);
        }
        if (paywallInclude != null) {
            setContainedBinding(paywallInclude);
        }
        // The binding is stored on the root only after every field is set, and before invalidateAll() runs.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flag under the lock, then each include outside it; the first dirty
            // include returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noResultInclude.hasPendingBindings()) {
            return true;
        }
        if (paywallInclude.hasPendingBindings()) {
            return true;
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (refreshInclude.hasPendingBindings()) {
            return true;
        }
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        if (emptyStateInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the includes run, so an invalidation during the pass sets
            // it nonzero again for the next one.
            this.mDirtyFlags = 0;
        }
        // Runs each include's pending bindings now, as part of this pass.
        executeBindingsOn(noResultInclude);
        executeBindingsOn(paywallInclude);
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(refreshInclude);
        executeBindingsOn(progressInclude);
        executeBindingsOn(emptyStateInclude);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks this binding dirty, because hasPendingBindings tests
                // only for nonzero.
                mDirtyFlags = 0x80L;
        }
        // Every include runs invalidateAll() before requestRebind() runs on this binding.
        noResultInclude.invalidateAll();
        paywallInclude.invalidateAll();
        toolbarInclude.invalidateAll();
        refreshInclude.invalidateAll();
        progressInclude.invalidateAll();
        emptyStateInclude.invalidateAll();
        // Schedules executeBindings, which clears the flag and runs all six includes.
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The parent receives the owner first, then each include in the same order used by executeBindings() and
        // invalidateAll().
        noResultInclude.setLifecycleOwner(lifecycleOwner);
        paywallInclude.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        refreshInclude.setLifecycleOwner(lifecycleOwner);
        progressInclude.setLifecycleOwner(lifecycleOwner);
        emptyStateInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }
}
