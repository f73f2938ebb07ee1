/*
 * Binds the photobooth loading layout. The root tree is mapped into four slots, slot 0 being the
 * FrameLayout root and slots 1 to 3 filled by id, and three of them are cast into the base fields.
 * With no variables or includes, dirtyFlags is the only state and each pass just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class PhotoboothLoadingBinding extends LoadingStatusBinding  {

    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.tv_cancel, 1);
        viewIndexMap.put(R.id.tv_continue, 2);
        viewIndexMap.put(R.id.pb_photobooth, 3);
    }

    public long dirtyFlags = -1L;

    public PhotoboothLoadingBinding(DataBindingComponent bindingComponent, View root) {
        // The count 4 covers the root plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }

    // The views are mapped once and handed to the base binding
    private PhotoboothLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: the progress indicator from slot 3 first, then the
        // text views from slots 1 and 2.
        super(bindingComponent, root, (CircularProgressIndicator) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so a later lookup on that view returns it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since no expression is bound.
            dirtyFlags = 0;
        }        
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit; requestRebind schedules the pass that resets it.
                dirtyFlags = 1L;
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
