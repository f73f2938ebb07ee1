/*
 * Binds the update dialog from a seven-slot array: the CardView root in slot 0 and six id-matched
 * views in slots 1 to 6. The constructor forwards two of them to UpdateAppDialogBindingBase,
 * clears the card's layout tag, tags the root with this object and marks the binding dirty. Later
 * passes only reset that flag, because no variables or observed fields are wired in.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

/**
 * Binds the update dialog onto UpdateAppDialogBindingBase. Only the update button and the close icon are
 * kept as fields.
 */
public final class UpdateAppDialogBinding extends UpdateAppDialogBindingBase  {

    /**
     * Slots follow the list order, from the close icon in slot 1 to the update button in slot 6.
     */
    @Nullable
    public static final SparseIntArray viewIdsMap;

    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.iv_cross, 1);
        viewIdsMap.put(R.id.tv_emoji, 2);
        viewIdsMap.put(R.id.iv_asset, 3);
        viewIdsMap.put(R.id.tv_heading, 4);
        viewIdsMap.put(R.id.tv_description, 5);
        viewIdsMap.put(R.id.btn_update_now, 6);
    }

    /**
     * 7 = root slot plus six ids; adding an id means raising this size too.
     */
    public UpdateAppDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // use mapBindings API to gather child bindings
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdsMap));
    }

    private UpdateAppDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // views the base binding keeps no field for
        // Order matters: the button from slot 6 comes first, then the close icon from slot 1.
        super(bindingComponent, root
            , (AppCompatButton) bindings[6]
            , (AppCompatImageView) bindings[1]
            );
        ((CardView) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this object.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones start value with a nonzero flag and schedules a binding pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending from construction until executeBindings clears the flag.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Stores nothing; every id and value is reported as handled.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no observed fields, this returns false for any id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
