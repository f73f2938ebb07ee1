/*
 * Binds a four-view section with no variables. mapBindings fills four slots; the recycler view and
 * tv_username go to the superclass, label_most_liked_creations is only cast, and the root is
 * tagged with this binding before a first rebind is scheduled. executeBindings only clears
 * mDirtyFlags, which hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.R;

public final class LikedCreationsBinding extends LayoutMostLikedCreationsBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.label_most_liked_creations, 1);
        sparseIntArray.put(R.id.tv_username, 2);
        sparseIntArray.put(R.id.rv_most_liked_creations, 3);
    }

    public LikedCreationsBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 for the root, 1 to 3 from sViewsWithIds, so rv_most_liked_creations lands
        // in bindings[3].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LikedCreationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the recycler view from slot 3 before the text view from slot 2.
        super(bindingComponent, root, (RecyclerView) bindings[3],
                (AppCompatTextView) bindings[2]);
        // Views without a field in the base binding are only type-checked.
        AppCompatTextView mostLikedCreationsLabel = (AppCompatTextView) bindings[1];
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root after the layout tag on bindings[0] is cleared, so getBinding on the root
        // returns this instance.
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
            mDirtyFlags = 1L;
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
