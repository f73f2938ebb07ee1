/*
 * Binds a form whose root is a LinearLayoutCompat, handing the superclass a save button, an edit
 * text, a clear icon, a LinearLayout, a cancel text and an error text. The public constructor maps
 * 13 slots and the private one passes seven of them on. There are no includes or variables, so the
 * only state is mDirtyFlags, set by invalidateAll() and cleared by executeBindings() under the
 * same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

public final class ShareProfileBinding extends EditBioIncludeBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Twelve ids take slots 1 to 12 and the root takes slot 0, which gives the 13 slots
        // requested from mapBindings().
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_expand_collapse, 1);
        sViewsWithIds.put(R.id.tvClameLabel, 2);
        sViewsWithIds.put(R.id.tvShareDesc, 3);
        sViewsWithIds.put(R.id.label_select_style, 4);
        sViewsWithIds.put(R.id.llParent, 5);
        sViewsWithIds.put(R.id.et_bio, 6);
        sViewsWithIds.put(R.id.ivClearText, 7);
        sViewsWithIds.put(R.id.tv_error_username, 8);
        sViewsWithIds.put(R.id.btn_save, 9);
        sViewsWithIds.put(R.id.tv_cancel, 10);
        sViewsWithIds.put(R.id.tvShareTerms, 11);
        sViewsWithIds.put(R.id.tvSharePrivacy, 12);
    }

    public ShareProfileBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, null, sViewsWithIds));
    }

    private ShareProfileBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Arguments follow the superclass's parameter order: save button (slot 9), edit text (6),
        // clear icon (7), container (5), cancel (10), error text (8) and root (0).
        super(component, view,
                (MaterialButton) bindings[9],
                (AppCompatEditText) bindings[6],
                (AppCompatImageView) bindings[7],
                (LinearLayout) bindings[5],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[8],
                (LinearLayoutCompat) bindings[0]);
        // The plain tag on view0 is cleared, while the root view gets the keyed R.id.dataBinding
        // tag next, which DataBindingUtil.getBinding() reads.
        this.view0.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 replaces the initial -1. hasPendingBindings() reports true until executeBindings() resets the flags to 0.
            this.mDirtyFlags = 1L;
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
