/*
 * Binds the cropper aspect ratio item. mapBindings fills four slots, and the constructor hands
 * them to ListItemCropperAspectRatioBinding as divider, wrapper, icon and title. It then tags the
 * root and marks the binding dirty. The flags only track whether a rebind is pending;
 * executeBindings() clears them and sets no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class ListItemCropperAspectRatioBindingImpl extends ListItemCropperAspectRatioBinding {

    public static final SparseIntArray viewIdIndexMap;

    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.aspect_view, 1);
        viewIdIndexMap.put(R.id.tv_aspect_ratio, 2);
        viewIdIndexMap.put(R.id.paywalled_lock, 3);
    }

    public long dirtyFlags;


    public ListItemCropperAspectRatioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndexMap));
    }

    private ListItemCropperAspectRatioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: aspect_view (1) becomes divider, the root (0) wrapper, paywalled_lock (3)
        // icon and tv_aspect_ratio (2) title.
        super(bindingComponent, root
                , (View) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[2]
        );
        // The field has no initializer, so it is 0 while the super constructor runs. It becomes
        // all ones here, then invalidateAll() below replaces it with 1, and hasPendingBindings()
        // is true either way.
        this.dirtyFlags = -1L;
        wrapper.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
