/*
 * Binds the privacy policy layout, whose root is a CardView. mapBindings fills 12 slots, slot 0
 * for the root and 1 to 11 from the id map, and the private constructor passes six of them to the
 * base class. Nothing is bound, so the class only keeps the dirty flag that drives the rebind
 * cycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

public final class PrivacyPolicyBinding extends PrivacyPolicyBaseBinding  {

    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.iv_dismiss, 1);
        viewIndexMap.put(R.id.label_title, 2);
        viewIndexMap.put(R.id.divider_title, 3);
        viewIndexMap.put(R.id.iv_privacy, 4);
        viewIndexMap.put(R.id.tv_privacy_description, 5);
        viewIndexMap.put(R.id.llPolicyDesc, 6);
        viewIndexMap.put(R.id.rvAgreement, 7);
        viewIndexMap.put(R.id.cbConfirmation, 8);
        viewIndexMap.put(R.id.btn_select, 9);
        viewIndexMap.put(R.id.tvCancel, 10);
        viewIndexMap.put(R.id.pbCustomModel, 11);
    }

    public long dirtyFlags = -1L;

    public PrivacyPolicyBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 12 slots: the root plus the eleven ids in viewIndexMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIndexMap));
    }

    // The views are mapped once and handed to the base binding
    private PrivacyPolicyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the base constructor's parameter order, not slot order, so the button
        // in slot 9 comes first and the progress bar in slot 11 fourth.
        super(bindingComponent, root, (MaterialButton) bindings[9], (AppCompatCheckBox) bindings[8], (AppCompatImageView) bindings[1], (ProgressBar) bindings[11], (RecyclerView) bindings[7], (AppCompatTextView) bindings[10]);
        ((CardView) bindings[0]).setTag(null);
        // The root's locating tag was cleared just above; this stores the binding under the
        // dataBinding key instead.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass.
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
                // Sets the single dirty bit and schedules a pass through requestRebind.
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any variable id and keeps nothing.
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
