/*
 * Binds a caption layout rooted in a ConstraintLayout with a short caption, a long caption and a
 * see-more text view. The constructor collects five slots with ViewDataBinding.mapBindings and
 * passes the root and the three text views to CreationCaptionBaseBinding. It then tags the root
 * and calls invalidateAll. No variable or observable field feeds any view, so a rebind only resets
 * dirtyFlags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class CreationCaptionBinding extends CreationCaptionBaseBinding {

    /**
     * Slots 1 to 4 hold the four IDs and slot 0 holds the root. The array length 5 set in the
     * constructor must exceed the largest index.
     */
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        viewIdIndex=new SparseIntArray();
        viewIdIndex.put(R.id.tv_creation_caption, 1);
        viewIdIndex.put(R.id.tv_creation_caption_long, 2);
        viewIdIndex.put(R.id.captionBarrier, 3);
        viewIdIndex.put(R.id.tvSeeMore, 4);
    }

    public CreationCaptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndex));
    }

    private CreationCaptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes slots 0, 1, 2 and 4 in that order, so tvSeeMore in slot 4 follows the two
        // caption views, and slot 3, the barrier, is cast separately below.
        super(bindingComponent, root,
            (ConstraintLayout)bindings[0],
            (AppCompatTextView)bindings[1],
            (AppCompatTextView)bindings[2],
            (AppCompatTextView)bindings[4]);
        this.dirtyFlags=-1L;
        Barrier barrier=(Barrier)bindings[3];
        rootView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags=0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0L) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags=1L;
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
