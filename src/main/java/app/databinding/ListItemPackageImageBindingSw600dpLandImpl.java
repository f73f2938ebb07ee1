/*
 * Binds the tablet-landscape package-image list item layout to a FeedPostBinding without binding
 * any data variable. A static id table maps 37 views to slots 3 through 39. The include table puts
 * one included layout in slot 2, under the card in slot 1. The public constructor runs mapBindings
 * over 40 slots. The private constructor casts those slots into the base fields, links the
 * included binding, tags the root and schedules a first pass. executeBindings, hasPendingBindings,
 * invalidateAll and setLifecycleOwner all also act on the included binding, so its pending state
 * counts as part of this binding's state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public final class ListItemPackageImageBindingSw600dpLandImpl extends FeedPostBinding {

    /**
     * Tells mapBindings which included layouts sit under which parent slot; its size of 40 must
     * equal the slot count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a layout view id to its index in the mapped object array; slots 0 and 1 are absent
     * because the constructor reaches them directly and clears their tags.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4, the only bit
     * this class ever sets, and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        // Sized to the same 40 slots as the object array, so slot numbers used here and in
        // sViewsWithIds share one index space.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        // Slot 2 must hold a binding, not a view, because the constructor casts objects[2] to
        // LayoutUpvoteDownvoteFeedbackBinding.
        sIncludes.setIncludes(1, new String[]{"layout_upvote_downvote_feedback"}, new int[]{2}, new int[]{com.quanevan.R.layout.layout_upvote_downvote_feedback});
        // Each index here must match the objects[] index cast in the private constructor; for
        // example btn_download at 36 becomes the base constructor's first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanevan.R.id.cl_Result_Parent, 3);
        sViewsWithIds.put(com.quanevan.R.id.iv_comparator, 4);
        sViewsWithIds.put(com.quanevan.R.id.ivExplorePreview, 5);
        sViewsWithIds.put(com.quanevan.R.id.ivParentImage, 6);
        sViewsWithIds.put(com.quanevan.R.id.result_tap_and_hold, 7);
        sViewsWithIds.put(com.quanevan.R.id.likeAnim, 8);
        sViewsWithIds.put(com.quanevan.R.id.starAnim, 9);
        sViewsWithIds.put(com.quanevan.R.id.wrapper_like, 10);
        sViewsWithIds.put(com.quanevan.R.id.iv_like, 11);
        sViewsWithIds.put(com.quanevan.R.id.tv_like, 12);
        sViewsWithIds.put(com.quanevan.R.id.tv_comments, 13);
        sViewsWithIds.put(com.quanevan.R.id.wrapper_remix, 14);
        sViewsWithIds.put(com.quanevan.R.id.ic_remix, 15);
        sViewsWithIds.put(com.quanevan.R.id.tv_remix, 16);
        sViewsWithIds.put(com.quanevan.R.id.iv_lock_remix, 17);
        sViewsWithIds.put(com.quanevan.R.id.groupLike, 18);
        sViewsWithIds.put(com.quanevan.R.id.iv_cross_circle, 19);
        sViewsWithIds.put(com.quanevan.R.id.cl_publish_trending_searches, 20);
        sViewsWithIds.put(com.quanevan.R.id.iv_trending_fire, 21);
        sViewsWithIds.put(com.quanevan.R.id.tv_people_searching_for_similar_creation, 22);
        sViewsWithIds.put(com.quanevan.R.id.publish_to_show_trending_searches, 23);
        sViewsWithIds.put(com.quanevan.R.id.wrapper_remix_animate_magic, 24);
        sViewsWithIds.put(com.quanevan.R.id.wrapper_animate, 25);
        sViewsWithIds.put(com.quanevan.R.id.tv_animate, 26);
        sViewsWithIds.put(com.quanevan.R.id.iv_lock_animate, 27);
        sViewsWithIds.put(com.quanevan.R.id.wrapper_magic_edit, 28);
        sViewsWithIds.put(com.quanevan.R.id.tv_magic_edit, 29);
        sViewsWithIds.put(com.quanevan.R.id.iv_lock_magic_edit, 30);
        sViewsWithIds.put(com.quanevan.R.id.wrapper_publish, 31);
        sViewsWithIds.put(com.quanevan.R.id.btn_publish_animation, 32);
        sViewsWithIds.put(com.quanevan.R.id.btn_publish, 33);
        sViewsWithIds.put(com.quanevan.R.id.iv_lock_publish, 34);
        sViewsWithIds.put(com.quanevan.R.id.wrapper_download, 35);
        sViewsWithIds.put(com.quanevan.R.id.btn_download, 36);
        sViewsWithIds.put(com.quanevan.R.id.iv_lock_download, 37);
        sViewsWithIds.put(com.quanevan.R.id.groupDownloadShare, 38);
        sViewsWithIds.put(com.quanevan.R.id.groupCommentsFeature, 39);
    }

    public ListItemPackageImageBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns a 40-element array holding each mapped
        // view, or the included binding in slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private ListItemPackageImageBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Arguments follow the base constructor's parameter order, not slot order; moving a view
        // to another slot in sViewsWithIds without changing its index here passes the wrong object
        // or fails the cast.
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatTextView) objects[36], (androidx.appcompat.widget.AppCompatTextView) objects[33], (androidx.appcompat.widget.AppCompatTextView) objects[32], (CardView) objects[1],
                (androidx.constraintlayout.widget.ConstraintLayout) objects[20], (androidx.constraintlayout.widget.ConstraintLayout) objects[3], (androidx.constraintlayout.widget.Group) objects[39], (androidx.constraintlayout.widget.Group) objects[18],
                (androidx.appcompat.widget.AppCompatImageView) objects[4], (androidx.appcompat.widget.AppCompatImageView) objects[19], (androidx.appcompat.widget.AppCompatImageView) objects[5], (androidx.appcompat.widget.AppCompatTextView) objects[11], (androidx.appcompat.widget.AppCompatImageView) objects[27], (androidx.appcompat.widget.AppCompatImageView) objects[37],
                (androidx.appcompat.widget.AppCompatImageView) objects[30], (androidx.appcompat.widget.AppCompatImageView) objects[34], (androidx.appcompat.widget.AppCompatImageView) objects[17], (androidx.appcompat.widget.AppCompatImageView) objects[6], (androidx.appcompat.widget.AppCompatImageView) objects[8],
                (androidx.appcompat.widget.AppCompatTextView) objects[7], (androidx.appcompat.widget.AppCompatImageView) objects[9], (androidx.appcompat.widget.AppCompatTextView) objects[13], (androidx.appcompat.widget.AppCompatTextView) objects[12], (androidx.appcompat.widget.AppCompatTextView) objects[29],
                (androidx.appcompat.widget.AppCompatTextView) objects[16], (android.view.View) objects[25], (androidx.appcompat.widget.LinearLayoutCompat) objects[10], (android.view.View) objects[28], (androidx.constraintlayout.widget.ConstraintLayout) objects[14],
                (LayoutUpvoteDownvoteFeedbackBinding) objects[2]);
        // Clears the tag on the card in slot 1 and on the root FrameLayout in slot 0, once mapping
        // no longer needs them.
        this.cardContainer.setTag(null);
        ((FrameLayout) objects[0]).setTag(null);
        // includedBinding is the base field filled from objects[2]; setContainedBinding records
        // this binding as its container, and the null check skips that step when the include was
        // not found.
        ViewDataBinding oldBinding = includedBinding;
        if (oldBinding != null) {
            setContainedBinding(oldBinding);
        }
        // Stores this binding on the root under R.id.dataBinding, where DataBindingUtil.getBinding
        // looks it up.
        root.setTag(com.quanevan.R.id.dataBinding, this);
        // Sets the full-refresh bit and schedules the first pass so the included layout binds too.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared under the lock before the child runs, so a rebind requested meanwhile
        // sets a new bit and is not lost.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the included binding's pending work now, as part of this pass.
        executeBindingsOn(includedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has dirty bits; otherwise the answer comes from the included
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return (includedBinding.hasPendingBindings());
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit, then invalidates the included layout as well, so
            // both rebind on the next pass.
            mDirtyFlags = 0x4L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so anything it observes follows this
        // item's lifecycle.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Reports true for any variable id even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
