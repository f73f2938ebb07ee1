/*
 * Binds a blend preset panel. The constructor gathers a LinearLayoutCompat root and six id-matched
 * views into a seven-slot array, passes five typed entries to UsersListBinding, clears the
 * container's layout tag and tags the root with this object. The binding then starts dirty. A
 * binding pass only resets the flag, since no variables or observed fields are wired in.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

public final class ModelBlendPresetBinding extends UsersListBinding  {

    /**
     * Six ids take slots 1 to 6; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray viewIdsMap;

    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.iv_expand_collapse, 1);
        viewIdsMap.put(R.id.label_edit_info, 2);
        viewIdsMap.put(R.id.tv_model_blend_name, 3);
        viewIdsMap.put(R.id.rv_model_blend_items, 4);
        viewIdsMap.put(R.id.btn_use_preset, 5);
        viewIdsMap.put(R.id.tv_cancel, 6);
    }

    /**
     * 7 = one root slot plus six id slots.
     */
    public ModelBlendPresetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // use mapBindings API to gather child bindings
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdsMap));
    }

    /**
     * Slots 1 and 2, the expand icon and the edit-info label, are gathered but not handed on.
     */
    private ModelBlendPresetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // views the base binding keeps no field for
        // Arguments match by position. The two AppCompatTextView values come last, cancel from
        // slot 6 and then the name from slot 3.
        super(bindingComponent, root
            , (MaterialButton) bindings[5]
            , (LinearLayoutCompat) bindings[0]
            , (RecyclerView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[3]
            );
        // container is a field set by the base constructor; clearing its tag removes the layout
        // marker that mapBindings has already consumed.
        this.container.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this object.
        root.setTag(R.id.dataBinding, this);
        // Sets a nonzero flag and schedules a binding pass.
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
        // Reports pending from construction until executeBindings resets the flag to 0.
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
     * Keeps no value; every id is reported as set.
     */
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
