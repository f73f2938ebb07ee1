/*
 * Binds a six-view list item that has no variables. mapBindings fills six slots from the root's
 * layout tag and the ids in sViewsWithIds; four go to the superclass and the other two are only
 * cast. The root is then tagged with this binding and a rebind is scheduled. Rebinding touches no
 * view: executeBindings just clears mDirtyFlags, which hasPendingBindings reads.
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
import com.google.android.flexbox.FlexboxLayout;

public final class ExploreVideoBinding extends ListItemWaitingExp1Binding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivExplore, 1);
        sparseIntArray.put(R.id.tv_video_duration, 2);
        sparseIntArray.put(R.id.wrapper_like_comment, 3);
        sparseIntArray.put(R.id.tv_like, 4);
        sparseIntArray.put(R.id.tv_comments, 5);
    }

    public ExploreVideoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ExploreVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 0, 1, 5 and 4 in that order, e.g. tv_comments from
        // bindings[5] before tv_like from bindings[4].
        super(bindingComponent, root, (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[4]);
        // Views without a field in the base binding are only type-checked.
        AppCompatTextView videoDuration = (AppCompatTextView) bindings[2];
        // Throws ClassCastException if wrapper_like_comment is not a FlexboxLayout in the inflated
        // layout.
        FlexboxLayout likeCommentWrapper = (FlexboxLayout) bindings[3];
        this.mDirtyFlags = -1L;
        container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the zero test in hasPendingBindings reads this value, so any nonzero constant
            // marks a rebind as pending.
            mDirtyFlags = 4L;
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
