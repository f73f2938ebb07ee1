/*
 * Binds the image-editing detail screen, which has no variables to bind. mapBindings fills 39
 * slots from the static tables, and the private constructor casts each slot and passes it to the
 * base class. The constructor then clears the tags on three containers, registers four included
 * child bindings and calls invalidateAll. From then on, executeBindings, invalidateAll and
 * setLifecycleOwner each update this binding's own state and then repeat the call on
 * buttonsInclude, loaderInclude, previewInclude and toolbarInclude, in that order. The dirtyFlags
 * field is guarded by the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.R;
import com.quanevan.utils.customviews.CustomDrawingView;
import com.quanevan.widgets.BoundingBoxView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public final class GenerateBinding extends CustomModelDetailBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdIndexes;

    static {
        // 39 slots: slots 0 to 2 are the root and two tagged containers, slots 3 to 6 are included
        // layouts and slots 7 to 38 are views found by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(39);
        // includes under the view at the given index: binding indexes, layout ids and layout tags
        includedLayouts.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{3}, new int[]{R.layout.layout_toolbar});
        // Three includes sit inside the container at slot 2, while the toolbar include on the line
        // above sits inside slot 1, the AppBarLayout.
        includedLayouts.setIncludes(2, new String[]{"layout_joyride_info_magic_edit", "layout_styles_header", "layout_mask_brush"}, new int[]{4, 5, 6}, new int[]{R.layout.layout_joyride_info_magic_edit, R.layout.layout_styles_header, R.layout.layout_mask_brush});
        // Maps each id to its slot; for example R.id.btn_magic_edit_float fills slot 38, which
        // becomes the MaterialButton argument.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.nested_scroll_view, 7);
        viewIdIndexes.put(R.id.cardImageView, 8);
        viewIdIndexes.put(R.id.ivOriginalImage, 9);
        viewIdIndexes.put(R.id.ivBoundingBoxView, 10);
        viewIdIndexes.put(R.id.drawingView, 11);
        viewIdIndexes.put(R.id.flAutoSegment, 12);
        viewIdIndexes.put(R.id.tvAutoSegment, 13);
        viewIdIndexes.put(R.id.flDrawCustomMask, 14);
        viewIdIndexes.put(R.id.tvDrawCustomMask, 15);
        viewIdIndexes.put(R.id.ivClearText, 16);
        viewIdIndexes.put(R.id.barrierDrawingOptions, 17);
        viewIdIndexes.put(R.id.wrapper_edit_Details_text, 18);
        viewIdIndexes.put(R.id.et_edit_details, 19);
        viewIdIndexes.put(R.id.tv_word_count, 20);
        viewIdIndexes.put(R.id.iv_clear_generate_text, 21);
        viewIdIndexes.put(R.id.rv_styles, 22);
        viewIdIndexes.put(R.id.wrapper_negative_prompt_settings, 23);
        viewIdIndexes.put(R.id.switch_exclude_from_result, 24);
        viewIdIndexes.put(R.id.wrapper_negative_prompt, 25);
        viewIdIndexes.put(R.id.et_exclude_from_result, 26);
        viewIdIndexes.put(R.id.iv_collapse, 27);
        viewIdIndexes.put(R.id.iv_clear_negative_prompt_text, 28);
        viewIdIndexes.put(R.id.negative_prompts_chip_group, 29);
        viewIdIndexes.put(R.id.tv_save_negative_preset, 30);
        viewIdIndexes.put(R.id.save_preset_progress, 31);
        viewIdIndexes.put(R.id.presets_separator, 32);
        viewIdIndexes.put(R.id.tv_presets_header, 33);
        viewIdIndexes.put(R.id.negative_prompts_presets_chip_group, 34);
        viewIdIndexes.put(R.id.negativeSpace, 35);
        viewIdIndexes.put(R.id.magicEditGroup, 36);
        viewIdIndexes.put(R.id.wrapper_btn_magic_edit, 37);
        viewIdIndexes.put(R.id.btn_magic_edit_float, 38);
    }

    /**
     * Starts nonzero so the binding counts as pending; the constructor's invalidateAll replaces
     * the value.
     */
    public long dirtyFlags = -1;

    public GenerateBinding(DataBindingComponent bindingComponent, View view) {
        // The slot count here must match the IncludedLayouts size and cover the highest index in
        // viewIdIndexes, which is 38, so 39.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 39, includedLayouts, viewIdIndexes));
    }

    private GenerateBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 38 is passed second and slot 0 is passed twenty-third, so any layout change must
        // update both the tables and this list.
        super(bindingComponent, view, (AppBarLayout) bindings[1], (MaterialButton) bindings[38], (CardView) bindings[8], (ConstraintLayout) bindings[2], (CustomDrawingView) bindings[11], (EditText) bindings[19], (AppCompatEditText) bindings[26], (FrameLayout) bindings[12], (FrameLayout) bindings[14], (BoundingBoxView) bindings[10], (AppCompatImageView) bindings[21], (AppCompatImageView) bindings[28], (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[9], (BrushSelectBaseBinding) bindings[6], (LayoutJoyrideInfoMagicEditBinding) bindings[4], (Group) bindings[36], (ChipGroup) bindings[29], (ChipGroup) bindings[34], (Space) bindings[35], (NestedScrollView) bindings[7], (View) bindings[32], (ConstraintLayout) bindings[0], (RecyclerView) bindings[22], (ProgressBar) bindings[31], (SwitchCompat) bindings[24], (LayoutToolbarBinding) bindings[3], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[33], (AppCompatTextView) bindings[30], (AppCompatTextView) bindings[20], (FrameLayout) bindings[37], (ConstraintLayout) bindings[18], (ConstraintLayout) bindings[25], (LinearLayoutCompat) bindings[23], (LayoutStylesHeaderBinding) bindings[5]);
        // These three views were located by binding tags; clearing the tags removes them now that
        // mapping is done.
        this.appBar.setTag(null);
        this.detailLayout.setTag(null);
        // Each include becomes a contained binding so its rebind requests go through this parent;
        // a null include is skipped.
        ViewDataBinding viewDataBinding = this.toolbarInclude;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.loaderInclude;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        this.statusLayout.setTag(null);
        ViewDataBinding viewDataBinding3 = this.buttonsInclude;
        if (viewDataBinding3 != null) {
            setContainedBinding(viewDataBinding3);
        }
        ViewDataBinding viewDataBinding4 = this.previewInclude;
        if (viewDataBinding4 != null) {
            setContainedBinding(viewDataBinding4);
        }
        // Lets DataBindingUtil.getBinding(view) return this binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is zeroed before the children are flushed, so an invalidation during the
            // pass sets it again and is not dropped.
            dirtyFlags = 0;
        }
        // No expressions of its own are evaluated here; the pass only runs pending work in each
        // include.
        executeBindingsOn(this.buttonsInclude);
        executeBindingsOn(this.loaderInclude);
        executeBindingsOn(this.previewInclude);
        executeBindingsOn(this.toolbarInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The own flag is checked first under the lock; then each include is asked in turn,
            // and the first one with work decides the result.
            if (dirtyFlags != 0)
                return true;
        }
        if (this.buttonsInclude.hasPendingBindings())
            return true;
        if (this.loaderInclude.hasPendingBindings())
            return true;
        if (this.previewInclude.hasPendingBindings())
            return true;
        if (this.toolbarInclude.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until the next executeBindings.
            dirtyFlags = 16;
        }
        // Children are marked dirty before requestRebind schedules the pass, so they are flushed
        // in that same pass.
        this.buttonsInclude.invalidateAll();
        this.loaderInclude.invalidateAll();
        this.previewInclude.invalidateAll();
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Giving every include the same owner keeps what they observe tied to one lifecycle.
        super.setLifecycleOwner(owner);
        this.buttonsInclude.setLifecycleOwner(owner);
        this.loaderInclude.setLifecycleOwner(owner);
        this.previewInclude.setLifecycleOwner(owner);
        this.toolbarInclude.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Nothing is stored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never reports a change.
        switch (localFieldId) {
        }
        return false;
    }
}
