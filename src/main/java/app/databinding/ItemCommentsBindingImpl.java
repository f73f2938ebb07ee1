/*
 * Binds the views of a comment item layout rooted at a ConstraintLayout to the fields of
 * CommentItemBaseBinding. The static table gives 27 view ids the slots 1 to 27. The public
 * constructor has mapBindings fill a 28-slot array with the root at slot 0, and the private
 * constructor casts the slots into the superclass constructor. Barriers and separators the
 * superclass does not keep are cast into locals and then dropped. A dirty flag tracks whether a
 * rebind is pending, and executeBindings() only clears it, since no variables or observable fields
 * are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.R;

public final class ItemCommentsBindingImpl extends CommentItemBaseBinding {

    /**
     * Maps each layout view id to its slot in the array mapBindings() returns; the static block
     * below fills it during class initialization, before any instance can be built.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every bit starts set, so hasPendingBindings() is true until executeBindings() runs.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.comment_container, 1);
        sViewsWithIds.put(R.id.ivProfileImage, 2);
        sViewsWithIds.put(R.id.tvProfileChar, 3);
        sViewsWithIds.put(R.id.iv_profile_badge, 4);
        sViewsWithIds.put(R.id.tvUserName, 5);
        sViewsWithIds.put(R.id.tvUserTierLevel, 6);
        sViewsWithIds.put(R.id.tvOwner, 7);
        sViewsWithIds.put(R.id.tvFeedTime, 8);
        sViewsWithIds.put(R.id.ivMoreOptions, 9);
        sViewsWithIds.put(R.id.tvDescription, 10);
        sViewsWithIds.put(R.id.tvDescriptionLess, 11);
        sViewsWithIds.put(R.id.barrierDescription, 12);
        sViewsWithIds.put(R.id.tvSeeMore, 13);
        sViewsWithIds.put(R.id.repliesBarrier, 14);
        sViewsWithIds.put(R.id.tvCommentTime, 15);
        sViewsWithIds.put(R.id.time_separator, 16);
        sViewsWithIds.put(R.id.tv_like, 17);
        sViewsWithIds.put(R.id.tv_likes_count, 18);
        sViewsWithIds.put(R.id.likes_separator, 19);
        sViewsWithIds.put(R.id.tvReply, 20);
        sViewsWithIds.put(R.id.replyViewBarrier, 21);
        sViewsWithIds.put(R.id.view_seperator, 22);
        sViewsWithIds.put(R.id.tvViewReplies, 23);
        sViewsWithIds.put(R.id.groupViewResultScreen, 24);
        sViewsWithIds.put(R.id.rvReplies, 25);
        sViewsWithIds.put(R.id.view_seperator_bottom, 26);
        sViewsWithIds.put(R.id.tvhideReplies, 27);
    }

    public ItemCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 28 is one more than the largest slot, 27, leaving slot 0 for the root view; null means
        // there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the superclass constructor
    private ItemCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass's parameter order, not slot order: the first is slot 1,
        // the comment_container, and the root, slot 0, comes sixth as rootLayout.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (Group) bindings[24]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[25]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[27]
            , (View) bindings[22]
            , (View) bindings[26]
            );
        // A view of a different class than its cast throws ClassCastException here; the five
        // locals are not read afterwards.
        Barrier barrierDescription = (Barrier) bindings[12];
        View likesSeparator = (View) bindings[19];
        Barrier repliesBarrier = (Barrier) bindings[14];
        Barrier replyViewBarrier = (Barrier) bindings[21];
        View timeSeparator = (View) bindings[16];
        // rootLayout is a superclass field, so this line relies on the super call above having
        // already run.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last so the rebind it requests finds every field set; it moves dirtyFlags from -1
        // to 1.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag changes; no view is written, because the binding has no variables.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that executeBindings() and invalidateAll() write under, so
            // it never sees a half-finished update.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A nonzero value so hasPendingBindings() reports work. requestRebind() is called without holding the lock.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Every variableId is accepted and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
