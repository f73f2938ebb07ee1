/*
 * Binds a scrolling caption layout whose root is a ScrollView. The constructor gathers the views
 * into an array through ViewDataBinding.mapBindings, hands the add button and the close icon to
 * CaptionBaseBinding, then registers itself on the root. A single dirtyFlags word, read and
 * written under the object's lock, tracks whether a rebind is pending. invalidateAll sets it and
 * schedules the rebind, and executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

public final class AddCaptionBinding extends CaptionBaseBinding {

    /**
     * Maps each view ID to its slot in the array mapBindings returns. Slot 0 is the root, so every
     * index here must stay below the count 3 passed in the constructor.
     */
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        viewIdIndex=new SparseIntArray();
        viewIdIndex.put(R.id.btn_add_caption, 1);
        viewIdIndex.put(R.id.iv_cross, 2);
    }

    public AddCaptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndex));
    }

    private AddCaptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (MaterialButton)bindings[1],
            (AppCompatImageView)bindings[2]);
        this.dirtyFlags=-1L;
        ((ScrollView)bindings[0]).setTag(null);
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
