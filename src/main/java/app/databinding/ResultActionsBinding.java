/*
 * Binds a layout of image previews and action controls for like, comments, remix, animate, magic
 * edit, publish and download, plus an included upvote/downvote feedback layout. mapBindings fills
 * 39 slots, and the constructor passes 29 of them, plus one null argument, to the base class and
 * registers the feedback binding as its child. invalidateAll, executeBindings, hasPendingBindings
 * and setLifecycleOwner act on this binding and then on that child. No variables or observed
 * fields exist, so dirtyFlags is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class ResultActionsBinding extends FeedPostBinding {

    public static final ViewDataBinding.IncludedLayouts includeBindings;
    public static final SparseIntArray viewIdIndexMap;


    static {
        // There are 39 slots in all; setIncludes(0, …) puts the single feedback include under the
        // root, and its binding lands in slot 1, where it is cast below to
        // LayoutUpvoteDownvoteFeedbackBinding.
        includeBindings = new ViewDataBinding.IncludedLayouts(39);
        String[] includeLayouts = {"layout_upvote_downvote_feedback"};
        int[] includeIds = {1};
        int[] includeLayoutRes = {R.layout.layout_upvote_downvote_feedback};
        includeBindings.setIncludes(0, includeLayouts, includeIds, includeLayoutRes);
        // Ids fill slots 2 to 38; ten of them, such as barrier_image in slot 5, ic_remix in slot
        // 14 and groupDownloadShare in slot 37, are located by mapBindings but not passed to the
        // base constructor.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.iv_comparator, 2);
        viewIdIndexMap.put(R.id.ivExplorePreview, 3);
        viewIdIndexMap.put(R.id.ivParentImage, 4);
        viewIdIndexMap.put(R.id.barrier_image, 5);
        viewIdIndexMap.put(R.id.result_tap_and_hold, 6);
        viewIdIndexMap.put(R.id.likeAnim, 7);
        viewIdIndexMap.put(R.id.starAnim, 8);
        viewIdIndexMap.put(R.id.wrapper_like, 9);
        viewIdIndexMap.put(R.id.iv_like, 10);
        viewIdIndexMap.put(R.id.tv_like, 11);
        viewIdIndexMap.put(R.id.tv_comments, 12);
        viewIdIndexMap.put(R.id.wrapper_remix, 13);
        viewIdIndexMap.put(R.id.ic_remix, 14);
        viewIdIndexMap.put(R.id.tv_remix, 15);
        viewIdIndexMap.put(R.id.iv_lock_remix, 16);
        viewIdIndexMap.put(R.id.groupLike, 17);
        viewIdIndexMap.put(R.id.cl_publish_trending_searches, 18);
        viewIdIndexMap.put(R.id.iv_cross_circle, 19);
        viewIdIndexMap.put(R.id.iv_trending_fire, 20);
        viewIdIndexMap.put(R.id.tv_people_searching_for_similar_creation, 21);
        viewIdIndexMap.put(R.id.publish_to_show_trending_searches, 22);
        viewIdIndexMap.put(R.id.wrapper_remix_animate_magic, 23);
        viewIdIndexMap.put(R.id.wrapper_animate, 24);
        viewIdIndexMap.put(R.id.tv_animate, 25);
        viewIdIndexMap.put(R.id.iv_lock_animate, 26);
        viewIdIndexMap.put(R.id.wrapper_magic_edit, 27);
        viewIdIndexMap.put(R.id.tv_magic_edit, 28);
        viewIdIndexMap.put(R.id.iv_lock_magic_edit, 29);
        viewIdIndexMap.put(R.id.wrapper_publish, 30);
        viewIdIndexMap.put(R.id.btn_publish_animation, 31);
        viewIdIndexMap.put(R.id.btn_publish, 32);
        viewIdIndexMap.put(R.id.iv_lock_publish, 33);
        viewIdIndexMap.put(R.id.wrapper_download, 34);
        viewIdIndexMap.put(R.id.btn_download, 35);
        viewIdIndexMap.put(R.id.iv_lock_download, 36);
        viewIdIndexMap.put(R.id.groupDownloadShare, 37);
        viewIdIndexMap.put(R.id.groupCommentsFeature, 38);
    }

    public long dirtyFlags;


    public ResultActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, includeBindings, viewIdIndexMap));
    }

    private ResultActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: btn_download from slot 35
        // comes first, btn_publish from slot 32 second, the fourth argument is null rather than a
        // slot, and the root from slot 0 is sixth.
        super(bindingComponent, root
                , (AppCompatTextView) bindings[35]
                , (AppCompatTextView) bindings[32]
                , (AppCompatTextView) bindings[31]
                , null
                , (ConstraintLayout) bindings[18]
                , (ConstraintLayout) bindings[0]
                , (Group) bindings[38]
                , (Group) bindings[17]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[19]
                , (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[10]
                , (AppCompatImageView) bindings[26]
                , (AppCompatImageView) bindings[36]
                , (AppCompatImageView) bindings[29]
                , (AppCompatImageView) bindings[33]
                , (AppCompatImageView) bindings[16]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[7]
                , (AppCompatTextView) bindings[6]
                , (AppCompatImageView) bindings[8]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[28]
                , (AppCompatTextView) bindings[15]
                , (View) bindings[24]
                , (LinearLayoutCompat) bindings[9]
                , (View) bindings[27]
                , (ConstraintLayout) bindings[13]
                , (LayoutUpvoteDownvoteFeedbackBinding) bindings[1]
        );
        // The -1 is replaced by 4 when invalidateAll runs at the end of this constructor.
        this.dirtyFlags = -1L;
        // Slot 0 is the root, held as contentLayout.
        contentLayout.setTag(null);
        // the included feedback binding reports to this binding as its container
        if (this.includedBinding != null) {
            setContainedBinding(this.includedBinding);
        }
        // The root view carries this binding under R.id.dataBinding, a key distinct from the plain
        // tag just cleared on contentLayout.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Clears the flags under the lock, then runs the feedback binding's pending work; this binding
     * sets no view values itself.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(includedBinding);
    }

    /**
     * Pending when this binding's own flags are nonzero or when the feedback binding has work
     * left.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Invalidates the child before requestRebind, so the scheduled pass also rebinds the feedback
     * layout.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is bit 2. Any nonzero value makes hasPendingBindings() report true.
            this.dirtyFlags = 4;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Keeps the feedback binding on the same lifecycle owner as this one.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        includedBinding.setLifecycleOwner(owner);
    }

    /**
     * Returns true for any variable id, and the value is not kept anywhere.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The empty switch means no local field is observed, and the result is always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
