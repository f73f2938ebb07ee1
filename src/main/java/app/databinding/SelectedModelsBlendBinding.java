/*
 * Binds the selected-models panel. A 21-slot array holds the root in slot 0, one included layout
 * in slot 1 and nineteen id-matched views in slots 2 to 20. The constructor passes sixteen of them
 * to ChipFilterBinding, links the include as a child binding and tags the root. Binding passes,
 * pending checks, invalidation and the lifecycle owner are then forwarded to that include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.R;
import com.google.android.material.chip.ChipGroup;

public final class SelectedModelsBlendBinding extends ChipFilterBinding  {

    /**
     * The single include sits inside the root at slot 0, and its binding takes slot 1.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdsMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(21);
        includedLayouts.setIncludes(
            0,
            new String[] {"layout_selected_generation_model"},
            new int[] {1},
            new int[] {R.layout.layout_selected_generation_model});
        // Ids start at 2 because slot 1 holds the include.
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.container_selected_model, 2);
        viewIdsMap.put(R.id.tv_select_model, 3);
        viewIdsMap.put(R.id.tv_selected_model_count, 4);
        viewIdsMap.put(R.id.tv_view_all, 5);
        viewIdsMap.put(R.id.rv_selected_models, 6);
        viewIdsMap.put(R.id.barrier_footer, 7);
        viewIdsMap.put(R.id.separator_selected_model_list, 8);
        viewIdsMap.put(R.id.tv_save_blend, 9);
        viewIdsMap.put(R.id.switch_blend_mode, 10);
        viewIdsMap.put(R.id.label_blend_mode, 11);
        viewIdsMap.put(R.id.unSupported_model_blend_mode, 12);
        viewIdsMap.put(R.id.separator_blend_mode, 13);
        viewIdsMap.put(R.id.tv_saved_blend_preset, 14);
        viewIdsMap.put(R.id.tv_manage, 15);
        viewIdsMap.put(R.id.blend_presets_chip_group, 16);
        viewIdsMap.put(R.id.saved_presets_group, 17);
        viewIdsMap.put(R.id.tv_expand_collapse_models, 18);
        viewIdsMap.put(R.id.vert_space, 19);
        viewIdsMap.put(R.id.empty_space, 20);
    }

    /**
     * 21 = root + include + 19 ids; it must agree with the IncludedLayouts size above.
     */
    public SelectedModelsBlendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // use mapBindings API to gather child bindings
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includedLayouts, viewIdsMap));
    }

    /**
     * Slots 2, 7, 8, 14 and 19 are gathered by id but not handed to the base.
     */
    private SelectedModelsBlendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // views the base binding keeps no field for
        // Arguments match the ChipFilterBinding constructor by position. Most of them are
        // AppCompatTextView, so a swap still compiles but wires the wrong view.
        super(bindingComponent, root
            , (ChipGroup) bindings[16]
            , (HomeContentBinding) bindings[1]
            , (View) bindings[20]
            , (AppCompatTextView) bindings[11]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[6]
            , (Group) bindings[17]
            , (View) bindings[13]
            , (SwitchCompat) bindings[10]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[12]
            );
        // Registers the include as a child binding; a null entry is skipped.
        if (this.includedLayout != null) {
            setContainedBinding(this.includedLayout);
        }
        // Clears the layout marker on the base's rootLayout after mapping.
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object.
        root.setTag(R.id.dataBinding, this);
        // Marks this binding and its include dirty, then schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0;
        }
        // Runs the include's pending pass right after clearing this binding's flag.
        executeBindingsOn(includedLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this flag is nonzero or the include still has work.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // Invalidating the include as well makes a full refresh reach its views.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The include gets the same owner, so its LiveData observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Keeps no value; any id is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observed fields exist, so no change marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
