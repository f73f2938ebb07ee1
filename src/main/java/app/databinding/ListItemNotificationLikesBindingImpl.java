/*
 * Connects the notification-likes row views to the base binding. mapBindings fills ten slots: slot
 * 0 is the root and slots 1 to 9 come from the id table. Seven of them are passed to the
 * superclass in its parameter order, and slots 4 and 5 are not passed on. The constructor clears
 * the root's tag, stores this binding on the root and marks it dirty. Nothing is bound, so
 * executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class ListItemNotificationLikesBindingImpl extends ListItemNotificationLikesBinding  {

    public static final SparseIntArray sViewsWithIds;
    public ListItemNotificationLikesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ListItemNotificationLikesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slot numbers: slots 1, 6, 2, 9, 8,
        // 7 and 3 become its arguments one to seven.
        super(bindingComponent, root
                , (AppCompatTextView) bindings[1]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[2]
                , (View) bindings[9]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The field initializer has already set the flags to -1, because it runs right after super
        // returns, so this call is what brings them to 1.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets only bit 0x1, so hasPendingBindings() stays true until executeBindings() sets the flags to 0. The flags hold -1L until
     * this first runs in the constructor.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public long dirtyFlags = -1L;
    static {
        // Ids map to slots 1 to 9; slot 0, the root, needs no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLike, 1);
        sViewsWithIds.put(R.id.iv_profile_pic, 2);
        sViewsWithIds.put(R.id.tv_profile_char_name, 3);
        sViewsWithIds.put(R.id.v_profile_pic_overlay, 4);
        sViewsWithIds.put(R.id.cv_photo, 5);
        sViewsWithIds.put(R.id.ivPhoto, 6);
        sViewsWithIds.put(R.id.tvLikedNumber, 7);
        sViewsWithIds.put(R.id.tvFeedTime, 8);
        sViewsWithIds.put(R.id.separator, 9);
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
