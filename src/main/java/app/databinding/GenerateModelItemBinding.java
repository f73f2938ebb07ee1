/*
 * Binds a model card item. The constructor gathers the root and nine id-matched views into a
 * ten-slot array, hands seven of them to ThreeImageCardBinding, clears the root's layout tag and
 * tags the root with this object. A nonzero dirtyFlags marks a pending pass. That pass only resets
 * the flag, because no variables or observed fields are wired in.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;
import com.google.android.material.card.MaterialCardView;

public final class GenerateModelItemBinding extends ThreeImageCardBinding  {

    /**
     * Fills slots 1 to 9 by view id; slot 0 stays for the root ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray viewIdsMap;

    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.wrapper_model, 1);
        viewIdsMap.put(R.id.ivSelect, 2);
        viewIdsMap.put(R.id.iv_model, 3);
        viewIdsMap.put(R.id.iv_generate2_lock, 4);
        viewIdsMap.put(R.id.view_overlay, 5);
        viewIdsMap.put(R.id.tv_model_name, 6);
        viewIdsMap.put(R.id.wrapper_loading_model, 7);
        viewIdsMap.put(R.id.tv_loading, 8);
        viewIdsMap.put(R.id.generate2_paging_progress, 9);
    }

    /**
     * 10 = root slot 0 plus the nine ids above; the map and this size must grow together.
     */
    public GenerateModelItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // use mapBindings API to gather child bindings
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdsMap));
    }

    /**
     * Slots 8 and 9, the loading text and the paging progress, are gathered but not passed to the
     * base.
     */
    private GenerateModelItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // views the base binding keeps no field for
        // Arguments match by position. Three AppCompatImageView and two MaterialCardView values
        // sit close together, so a swap compiles silently.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (View) bindings[5]
            , (MaterialCardView) bindings[7]
            , (MaterialCardView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this object so that DataBindingUtil.getBinding(root) finds it.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones start value with one nonzero flag and schedules the first binding
        // pass.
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
        // True from construction until the next executeBindings, since invalidateAll leaves a
        // nonzero value.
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Ignores the id and value and reports every variable as set.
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
