/*
 * Binds the caption-editing layout. The public constructor maps the view tree into a 12-slot array
 * through viewIdMap, and the private constructor hands eight of those views to the base class and
 * then registers itself on the root view. All methods share one flag, dirtyFlags, guarded by the
 * instance lock: invalidateAll() sets it and schedules a rebind, executeBindings() clears it, and
 * hasPendingBindings() reports whether it is nonzero. No variables or observed fields are handled,
 * so a rebind does nothing beyond resetting the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

public final class CaptionEditBinding extends CaptionEditBaseBinding {
    /**
     * Starts at -1, which is already nonzero, so hasPendingBindings() would report true even
     * before the constructor's invalidateAll() replaces it with 1.
     */
    public long dirtyFlags = -1;

    /**
     * mapBindings puts the root ScrollView in slot 0 and each id in viewIdMap in its listed slot,
     * so the size 12 must stay above the largest index, 11.
     */
    public CaptionEditBinding(DataBindingComponent bindingComponent, View root) {
        // The views are mapped before the superclass is constructed.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private CaptionEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view that viewIdMap places in that slot. For example,
        // R.id.btn_save maps to 10, so bindings[10] is the MaterialButton passed first, and
        // R.id.et_caption maps to 6, so bindings[6] is the EditText passed second.
        super(bindingComponent, root, (MaterialButton) bindings[10], (AppCompatEditText) bindings[6],
                (LinearLayoutCompat) bindings[5], (AppCompatRadioButton) bindings[8],
                (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[9]);

        LinearLayoutCompat addCaptionRoot = (LinearLayoutCompat) bindings[1];
        AppCompatImageView ivExpandCollapse = (AppCompatImageView) bindings[2];
        AppCompatTextView labelCaption = (AppCompatTextView) bindings[4];
        ScrollView rootView = (ScrollView) bindings[0];
        rootView.setTag(null);
        // Storing the binding under R.id.dataBinding lets the library find this binding again from
        // its root view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every field is assigned, so the first rebind it requests sees a fully
        // built binding.
        invalidateAll();
    }

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.add_caption_root, 1);
        viewIdMap.put(R.id.iv_expand_collapse, 2);
        viewIdMap.put(R.id.tv_label_enter_caption, 3);
        viewIdMap.put(R.id.label_caption, 4);
        viewIdMap.put(R.id.ll_et_caption, 5);
        viewIdMap.put(R.id.et_caption, 6);
        viewIdMap.put(R.id.tv_error_caption, 7);
        viewIdMap.put(R.id.rb_select_publish, 8);
        viewIdMap.put(R.id.tv_publish_image_after_saving, 9);
        viewIdMap.put(R.id.btn_save, 10);
        viewIdMap.put(R.id.tv_cancel, 11);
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
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind() is called after the lock is released, so the lock is not held while the
        // library schedules executeBindings().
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
