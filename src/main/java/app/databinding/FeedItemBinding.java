/*
 * Binds a feed row whose layout has eight mapped slots. Five of them, the profile picture and four
 * text views, go to the base class, while the overlay view, the barrier and the root are cast only
 * within the constructor. A single flag, guarded by the instance lock, records whether a rebind is
 * pending: invalidateAll() sets it to 1 and requests a rebind, executeBindings() resets it to 0,
 * and hasPendingBindings() compares it with 0.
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

/**
 * Eight slots: slot 0 is the root ConstraintLayout and slots 1 to 7 follow viewIdMap. The size 8
 * passed to mapBindings must stay above the largest index, 7.
 */
public final class FeedItemBinding extends StatsRowBinding {
    /**
     * Begins at -1, which is nonzero, so a pending rebind is reported even before invalidateAll()
     * stores 1.
     */
    public long dirtyFlags = -1;

    public FeedItemBinding(DataBindingComponent bindingComponent, View root) {
        // The views are mapped before the superclass is constructed.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private FeedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor rather than the slots: slot 6 (tvFeedTime) comes
        // second, and slot 2 (tv_profile_char_name) comes last.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[2]);

        Barrier barrierContent = (Barrier) bindings[7];
        View vProfilePicOverlay = (View) bindings[3];
        ConstraintLayout constraintRoot = (ConstraintLayout) bindings[0];
        constraintRoot.setTag(null);
        // Storing the binding under R.id.dataBinding lets the library find it again from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        // invalidateAll() runs last, after the tag is stored and every field is assigned.
        invalidateAll();
    }

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.iv_profile_pic, 1);
        viewIdMap.put(R.id.tv_profile_char_name, 2);
        viewIdMap.put(R.id.v_profile_pic_overlay, 3);
        viewIdMap.put(R.id.tv_Follow, 4);
        viewIdMap.put(R.id.tvLikedNumber, 5);
        viewIdMap.put(R.id.tvFeedTime, 6);
        viewIdMap.put(R.id.barrier_content, 7);
    }

    @Override
    public final void executeBindings() {
        // With no variables to apply, the only work is clearing the flag.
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
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind() is called outside the lock, so the lock is not held while the library
        // schedules the rebind.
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
