/*
 * Binds a rating prompt dialog held in a ScrollView to ScrollRatingBinding. The constructor maps
 * nine slots, passes the scroll view, review button, rating bar and maybe-later text up, and tags
 * the root with this binding. Because no variables are bound, the other methods only set, clear or
 * read a pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

public final class RateAppDialogBinding extends ScrollRatingBinding {

    /**
     * Maps ids to slots 1 to 8; slot 0 is the ScrollView root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every bit starts set, so hasPendingBindings() reports pending work until executeBindings() stores 0.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_like_heart, 1);
        sViewsWithIds.put(R.id.label_notification_title, 2);
        sViewsWithIds.put(R.id.label_notification_description, 3);
        sViewsWithIds.put(R.id.iv_people_rated, 4);
        sViewsWithIds.put(R.id.rating_bar, 5);
        sViewsWithIds.put(R.id.label_users_count_description, 6);
        sViewsWithIds.put(R.id.leave_review, 7);
        sViewsWithIds.put(R.id.tv_may_be_later, 8);
    }

    public RateAppDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots cover the root plus eight ids, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the superclass constructor
    private RateAppDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes slots 0, 7, 5 and 8 in that order: the scroll view, the review
        // button, the rating bar and the maybe-later text. The order follows its parameter list,
        // not the slot numbers.
        super(bindingComponent, root,
                    (ScrollView) bindings[0],
                    (MaterialButton) bindings[7],
                    (AppCompatRatingBar) bindings[5],
                    (AppCompatTextView) bindings[8]);
        // Views the superclass does not keep are only cast here.
        AppCompatImageView ivLikeHeart = (AppCompatImageView) bindings[1];
        AppCompatImageView ivPeopleRated = (AppCompatImageView) bindings[4];
        AppCompatTextView labelNotificationDescription = (AppCompatTextView) bindings[3];
        AppCompatTextView labelNotificationTitle = (AppCompatTextView) bindings[2];
        AppCompatTextView labelUsersCountDescription = (AppCompatTextView) bindings[6];
        this.scrollView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view depends on a variable, so clearing the flag is the whole rebind.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings() true. requestRebind() runs after the lock is released.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any id and ignores the value.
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
