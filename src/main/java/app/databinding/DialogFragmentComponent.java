/*
 * Binds a prompt layout with a label, a see-more icon, a wrapper, a divider and a text view to a
 * ConstraintLayoutBinding. The constructor maps six slots, passes the wrapper in slot 3 to the
 * superclass and tags the root. The other methods only set, clear or read a pending flag, since no
 * variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class DialogFragmentComponent extends ConstraintLayoutBinding {

    /**
     * Slots 1 to 5 are set from view ids; slot 0 is the root ConstraintLayout, whose tag the
     * constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.label_prompt, 1);
        sViewsWithIds.put(R.id.iv_see_more_see_less, 2);
        sViewsWithIds.put(R.id.layout_child_prompt_wrapper, 3);
        sViewsWithIds.put(R.id.divider_prompt_header, 4);
        sViewsWithIds.put(R.id.tv_prompt_text, 5);
    }

    public DialogFragmentComponent(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots cover the root plus the five ids above; there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the superclass constructor
    private DialogFragmentComponent(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other bindings here, this superclass takes the root first and the binding
        // component last.
        super(root
            , (ConstraintLayout) bindings[3]
            , bindingComponent
);
        View dividerPromptHeader = (View) bindings[4];
        AppCompatImageView ivSeeMoreSeeLess = (AppCompatImageView) bindings[2];
        AppCompatTextView labelPrompt = (AppCompatTextView) bindings[1];
        AppCompatTextView tvPromptText = (AppCompatTextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing to 0 is all the work, and it makes hasPendingBindings() return false until
            // the next invalidateAll().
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
            // 1 is nonzero, so hasPendingBindings() reports pending work until executeBindings() runs. requestRebind() runs outside the lock.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any id without keeping the value.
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
