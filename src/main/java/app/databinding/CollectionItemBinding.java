/*
 * Binds a card-shaped row holding a radio button and two text views, using the view-data-binding
 * base class. The public constructor walks the inflated tree once with mapBindings into a
 * four-slot array, and the private constructor casts those slots into the parent's fields. A
 * single dirty-flag word, guarded by this object's monitor, is set by invalidateAll and cleared by
 * executeBindings, so hasPendingBindings is true between those calls. No variables or observable
 * fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class CollectionItemBinding extends RadioOptionBinding {

    public long mDirtyFlags;
    /**
     * Maps each child view id to its slot in the array mapBindings fills; slot 0 holds the root
     * card, which is cast separately below.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();

    static {
        viewIdIndices.put(R.id.rb_select_collection, 1);
        viewIdIndices.put(R.id.tv_collection_name, 2);
        viewIdIndices.put(R.id.tv_creations_count, 3);
    }

    public CollectionItemBinding(DataBindingComponent rootComponent, View view) {
        this(rootComponent, view, ViewDataBinding.mapBindings(rootComponent, view, 4, null, viewIdIndices));
    }

    private CollectionItemBinding(DataBindingComponent rootComponent, View view, Object[] bindingFields) {
        // Slots 1 to 3 follow viewIdIndices, so changing an id's index there means changing the
        // matching cast here too.
        super(rootComponent, view, (AppCompatRadioButton) bindingFields[1], (AppCompatTextView) bindingFields[2], (AppCompatTextView) bindingFields[3]);
        // -1 marks everything dirty until invalidateAll below replaces it with 1; either way
        // hasPendingBindings reports true.
        mDirtyFlags = -1L;

        CardView cvCollectionItem = (CardView) bindingFields[0];
        cvCollectionItem.setTag(null);

        // Stored under the dataBinding key so this binding can be looked up again from its root
        // view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is written to views; clearing the flags is the whole rebind, so afterwards
            // hasPendingBindings returns false.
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
        // Accepts any variable id and ignores the value, reporting success each time.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is answered false and
        // triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
