/*
 * Binds a toast view. viewIdMap puts the content frame, container, icon and message into slots 1
 * to 4, with the root layout in slot 0, and the private constructor hands the container, icon and
 * message to ContentBindingBase. Once built, only pendingFlags changes: invalidateAll sets it and
 * asks for a rebind, and executeBindings clears it, both under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class ToastBinding extends ContentBindingBase {

    /**
     * Lists the ids of the views to look up. The root needs no entry because it takes slot 0.
     */
    public static final SparseIntArray viewIdMap;

    public long pendingFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.content_frame, 1);
        viewIdMap.put(R.id.container_toast, 2);
        viewIdMap.put(R.id.iv_toast, 3);
        viewIdMap.put(R.id.tv_toast_messages, 4);
    }

    public ToastBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIdMap));
    }

    private ToastBinding(DataBindingComponent component, View view, Object[] os) {
        super(component, view, (ConstraintLayout) os[2], (AppCompatImageView) os[3], (AppCompatTextView) os[4]);

        // The content frame has no base-class field and is only cast here.
        FrameLayout contentFrame = (FrameLayout) os[1];
        ConstraintLayout cl_transparent = (ConstraintLayout) os[0];
        cl_transparent.setTag(null);
        // Registers this binding on the root view so it can be retrieved from it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any id without storing a value, as the binding declares no variables.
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
