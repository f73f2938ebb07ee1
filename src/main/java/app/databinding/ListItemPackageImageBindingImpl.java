/*
 * Binds a feed list item with a ConstraintLayout root, thirty-seven id-mapped views and one
 * included upvote/downvote layout, passing the mapped views by slot into FeedPostBinding. The
 * include's binding sits in slot 1 and is made a child of this binding in the constructor. Each
 * lifecycle call pairs this binding's dirtyFlags with the same call on the include.
 * invalidateAll() sets 4 and invalidates the include, executeBindings() clears the flag and runs
 * the include's pass, and hasPendingBindings() reports work on either side. No variables or
 * observed fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public final class ListItemPackageImageBindingImpl extends FeedPostBinding {
    /**
     * 39 must equal the size passed to mapBindings() in the constructor; both count slots 0 to 38.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(39);
    /**
     * Holds slots 2 to 38; slot 0 is the root and slot 1 is filled through includes, so neither
     * appears here.
     */
    public static final SparseIntArray viewIdToIndex;
    /**
     * The -1 seed lasts only until the constructor's invalidateAll() stores 4.
     */
    public long dirtyFlags = -1L;

    static  {
        // Index 1 here is the slot the constructor casts to LayoutUpvoteDownvoteFeedbackBinding; moving the include
        // means changing both places.
        includes.setIncludes(0, new String[] { "layout_upvote_downvote_feedback" }, new int[] { 1 }, new int[] { com.quanevan.R.layout.layout_upvote_downvote_feedback });
        (viewIdToIndex = new SparseIntArray()).put(com.quanevan.R.id.iv_comparator, 2);
        // Slot numbers are positions in the array from mapBindings, and the constructor reads
        // views by these numbers; for example, btn_download at 35 becomes the first view argument
        // to the superclass.
        ListItemPackageImageBindingImpl.viewIdToIndex.put(com.quanevan.R.id.ivExplorePreview, 3);
        ListItemPackageImageBindingImpl.viewIdToIndex.put(com.quanevan.R.id.ivParentImage, 4);
        ListItemPackageImageBindingImpl.viewIdToIndex.put(com.quanevan.R.id.barrier_image, 5);
        ListItemPackageImageBindingImpl.viewIdToIndex.put(com.quanevan.R.id.result_tap_and_hold, 6);
        ListItemPackageImageBindingImpl.viewIdToIndex.put(com.quanevan.R.id.likeAnim, 7);
        ListItemPackageImageBindingImpl.viewIdToIndex.put(com.quanevan.R.id.starAnim, 8);
        ListItemPackageImageBindingImpl.viewIdToIndex.put(com.quanevan.R.id.wrapper_like, 9);
        ListItemPackageImageBindingImpl.viewIdToIndex.put(com.quanevan.R.id.iv_like, 10);
        ListItemPackageImageBindingImpl.viewIdToIndex.put(com.quanevan.R.id.tv_like, 11);
        ListItemPackageImageBindingImpl.viewIdToIndex.put(com.quanevan.R.id.tv_comments, 12);
        ListItemPackageImageBindingImpl.viewIdToIndex.put(com.quanevan.R.id.wrapper_remix, 13);
        ListItemPackageImageBindingImpl.viewIdToIndex.put(com.quanevan.R.id.ic_remix, 14);
        ListItemPackageImageBindingImpl.viewIdToIndex.put(com.quanevan.R.id.tv_remix, 15);
        ListItemPackageImageBindingImpl.viewIdToIndex.put(com.quanevan.R.id.iv_lock_remix, 16);
        ListItemPackageImageBindingImpl.viewIdToIndex.put(com.quanevan.R.id.groupLike, 17);
        ListItemPackageImageBindingImpl.viewIdToIndex.put(com.quanevan.R.id.cl_publish_trending_searches, 18);
        ListItemPackageImageBindingImpl.viewIdToIndex.put(com.quanevan.R.id.iv_cross_circle, 19);
        ListItemPackageImageBindingImpl.viewIdToIndex.put(com.quanevan.R.id.iv_trending_fire, 20);
        ListItemPackageImageBindingImpl.viewIdToIndex.put(com.quanevan.R.id.tv_people_searching_for_similar_creation, 21);
        ListItemPackageImageBindingImpl.viewIdToIndex.put(com.quanevan.R.id.publish_to_show_trending_searches, 22);
        ListItemPackageImageBindingImpl.viewIdToIndex.put(com.quanevan.R.id.wrapper_remix_animate_magic, 23);
        ListItemPackageImageBindingImpl.viewIdToIndex.put(com.quanevan.R.id.wrapper_animate, 24);
        ListItemPackageImageBindingImpl.viewIdToIndex.put(com.quanevan.R.id.tv_animate, 25);
        ListItemPackageImageBindingImpl.viewIdToIndex.put(com.quanevan.R.id.iv_lock_animate, 26);
        ListItemPackageImageBindingImpl.viewIdToIndex.put(com.quanevan.R.id.wrapper_magic_edit, 27);
        ListItemPackageImageBindingImpl.viewIdToIndex.put(com.quanevan.R.id.tv_magic_edit, 28);
        ListItemPackageImageBindingImpl.viewIdToIndex.put(com.quanevan.R.id.iv_lock_magic_edit, 29);
        ListItemPackageImageBindingImpl.viewIdToIndex.put(com.quanevan.R.id.wrapper_publish, 30);
        ListItemPackageImageBindingImpl.viewIdToIndex.put(com.quanevan.R.id.btn_publish_animation, 31);
        ListItemPackageImageBindingImpl.viewIdToIndex.put(com.quanevan.R.id.btn_publish, 32);
        ListItemPackageImageBindingImpl.viewIdToIndex.put(com.quanevan.R.id.iv_lock_publish, 33);
        ListItemPackageImageBindingImpl.viewIdToIndex.put(com.quanevan.R.id.wrapper_download, 34);
        ListItemPackageImageBindingImpl.viewIdToIndex.put(com.quanevan.R.id.btn_download, 35);
        ListItemPackageImageBindingImpl.viewIdToIndex.put(com.quanevan.R.id.iv_lock_download, 36);
        ListItemPackageImageBindingImpl.viewIdToIndex.put(com.quanevan.R.id.groupDownloadShare, 37);
        ListItemPackageImageBindingImpl.viewIdToIndex.put(com.quanevan.R.id.groupCommentsFeature, 38);
    }

    public ListItemPackageImageBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        // Passing includes makes mapBindings put the include's binding object, not a view, in slot
        // 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 39, ListItemPackageImageBindingImpl.includes, ListItemPackageImageBindingImpl.viewIdToIndex));
    }

    private ListItemPackageImageBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view, Object[] bindings) {
        // Views reach the superclass by position, so each slot must line up with the matching
        // parameter; a cast that doesn't fit the inflated view throws ClassCastException here. The
        // fourth argument is null and comes from no slot.
        super(bindingComponent, view, (AppCompatTextView) bindings[35], (AppCompatTextView) bindings[32], (AppCompatTextView) bindings[31], null, (ConstraintLayout) bindings[18], (ConstraintLayout) bindings[0], (Group) bindings[38], (Group) bindings[17], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[19], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[10], (AppCompatImageView) bindings[26], (AppCompatImageView) bindings[36], (AppCompatImageView) bindings[29], (AppCompatImageView) bindings[33], (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[6], (AppCompatImageView) bindings[8], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[28], (AppCompatTextView) bindings[15], (View) bindings[24], (LinearLayoutCompat) bindings[9], (View) bindings[27], (ConstraintLayout) bindings[13], (LayoutUpvoteDownvoteFeedbackBinding)bindings[1]);
        // Clears the tag on the root, slot 0, after mapping.
        this.contentLayout.setTag((Object)null);
        final ViewDataBinding includedBinding = this.includedBinding;
        // The include is given this as mContainingBinding only when present; executeBindings(), hasPendingBindings(), invalidateAll() and setLifecycleOwner(owner) below call
        // includedBinding directly and assume it is set.
        if (includedBinding != null) {
            // Records this binding as the include's container, so rebind requests from the include
            // are passed up to this binding.
            setContainedBinding(includedBinding);
        }
        // Registers this object so DataBindingUtil.getBinding(view) finds it.
        view.setTag(com.quanevan.R.id.dataBinding, (Object)this);
        // By this point the include already has its containing binding set, so its own
        // invalidateAll() inside this call forwards its rebind request here.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Cleared under the lock, so a concurrent invalidateAll() either lands before and is
        // consumed by this pass, or lands after and is kept.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The include is bound after this binding's flags are cleared, so one call here covers
        // both.
        executeBindingsOn(this.includedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when this binding is clean; the include can still report work, for example
        // after its own invalidateAll().
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4L marks this binding; the include gets its own invalidateAll() before this binding's requestRebind() runs.
            this.dirtyFlags = 4L;
        }
        this.includedBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * super.setLifecycleOwner runs first, then the include is given the same owner, so after this call both
     * bindings share one owner.
     */
    @Override
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.includedBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so this always reports false and no field change triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
