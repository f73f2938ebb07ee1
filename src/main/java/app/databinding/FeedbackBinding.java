/*
 * Binds an upvote/downvote feedback row by mapping three ids plus the root into four slots. The
 * emoji image, the undo text and the root container go to the base class. The root gets this
 * binding as its tag, and the dirty flag is then the only rebind state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class FeedbackBinding extends LayoutUpvoteDownvoteFeedbackBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.feedback_emoji, 1);
        viewIds.put(R.id.feedback_text, 2);
        viewIds.put(R.id.feedback_undo, 3);
    }

    public FeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Length 4 holds the root at 0 and feedback_emoji, feedback_text and feedback_undo at 1 to
        // 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private FeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This base constructor takes root first and bindingComponent last; the text passed in is
        // slot 3, feedback_undo.
        super(root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[0], bindingComponent);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for every id without keeping the value.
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
