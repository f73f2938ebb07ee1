/*
 * Binds one comment row. mapBindings fills a 20-slot array, with the root ConstraintLayout in slot
 * 0 and the ids in viewIdMap in slots 1 to 19, and the private constructor forwards sixteen of
 * those entries to the base class. Slots 11, 13, 15 and 18, the two barriers and the two
 * separators, are cast only within the constructor. The only state is dirtyFlags, guarded by the
 * instance lock, which links invalidateAll(), executeBindings() and hasPendingBindings();
 * setVariable() and onFieldChange() keep nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class CommentItemBinding extends CommentBaseBinding {
    /**
     * Begins at -1, so every bit is set until invalidateAll() in the constructor sets it to 1.
     */
    public long dirtyFlags = -1;

    /**
     * The size 20 must exceed the largest index in viewIdMap, 19, or the slot for tvReply would
     * not exist.
     */
    public CommentItemBinding(DataBindingComponent bindingComponent, View root) {
        // The views are mapped before the superclass is constructed.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIdMap));
    }

    private CommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not the slot numbers: slot 8 (ivMoreOptions)
        // comes second and slot 1 (ivProfileImage) fourth. Slot 0 is passed here and is also cast
        // below, so both refer to the same root view.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);

        Barrier barrierDescription = (Barrier) bindings[11];
        ConstraintLayout constraintRoot = (ConstraintLayout) bindings[0];
        View likesSeparator = (View) bindings[18];
        Barrier repliesBarrier = (Barrier) bindings[13];
        View timeSeparator = (View) bindings[15];
        constraintRoot.setTag(null);
        // The binding is stored on the root under R.id.dataBinding before invalidateAll() requests
        // the first rebind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ivProfileImage, 1);
        viewIdMap.put(R.id.tvProfileChar, 2);
        viewIdMap.put(R.id.iv_profile_badge, 3);
        viewIdMap.put(R.id.tvUserName, 4);
        viewIdMap.put(R.id.tvUserTierLevel, 5);
        viewIdMap.put(R.id.tvOwner, 6);
        viewIdMap.put(R.id.tvFeedTime, 7);
        viewIdMap.put(R.id.ivMoreOptions, 8);
        viewIdMap.put(R.id.tvDescription, 9);
        viewIdMap.put(R.id.tvDescriptionLess, 10);
        viewIdMap.put(R.id.barrierDescription, 11);
        viewIdMap.put(R.id.tvSeeMore, 12);
        viewIdMap.put(R.id.repliesBarrier, 13);
        viewIdMap.put(R.id.tvCommentTime, 14);
        viewIdMap.put(R.id.time_separator, 15);
        viewIdMap.put(R.id.tv_like, 16);
        viewIdMap.put(R.id.tv_likes_count, 17);
        viewIdMap.put(R.id.likes_separator, 18);
        viewIdMap.put(R.id.tvReply, 19);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        // The flag is written inside the lock so that hasPendingBindings() on another thread sees
        // the new value.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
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
