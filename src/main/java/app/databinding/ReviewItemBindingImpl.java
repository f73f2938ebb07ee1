/*
 * Binds the review card layout without passing any child view to its ViewBindingBase parent.
 * mapBindings still walks the tree using viewIdIndex, but only slot 0, the root CardView, is read,
 * and only to clear its tag. The rest follows the same steps as the other bindings: tag the root
 * with this binding, set dirtyFlags, and let executeBindings reset it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

/**
 * View-binding for an individual review card.
 */
public final class ReviewItemBindingImpl extends ViewBindingBase {

    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.iv_five_stars, 1);
        viewIdIndex.put(R.id.label_header, 2);
        viewIdIndex.put(R.id.label_full_review, 3);
        viewIdIndex.put(R.id.iv_belnovo_logo, 4);
        viewIdIndex.put(R.id.label_user_tag, 5);
    }

    public long dirtyFlags = -1L;

    public ReviewItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Uses 6 slots: the root plus the five ids in viewIdIndex, which mapBindings fills even
        // though the constructor reads only slot 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdIndex));
    }

    private ReviewItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        super(bindingComponent, view);

        ((CardView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The write happens under the lock, so a concurrent hasPendingBindings sees either the
            // old or the new flag and never a half-written long.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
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
