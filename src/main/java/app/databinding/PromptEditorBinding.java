/*
 * Binds the prompt editor screen. A 38-slot array of views and four included sub-bindings is
 * handed to the BaseContentBinding constructor. The static block records which slots hold included
 * layouts and which view ids map to which slots; mapBindings uses both to fill the array. The
 * binding has no variables, so its work is bookkeeping: dirty flags, rebind requests and lifecycle
 * owners. Each of these is applied to this binding first, then passed in a fixed order to the
 * footer, promo, slow-generation and empty-state includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public final class PromptEditorBinding extends BaseContentBinding {
    /**
     * Sized to 38 to match the slot count passed to mapBindings(), so every slot index used below must stay
     * under 38.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(38);
    /**
     * Maps view ids to array slots 6 through 37, which are the plain views mapBindings must
     * collect by id.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Starts with every bit set, so hasPendingBindings() reports true even before invalidateAll() runs.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 1 is the parent of four included layouts, which land in slots 2, 3, 4 and 5 in the
        // order of these names and layout resources.
        String[] layouts = {"layout_image_added_generate2", "layout_selected_model", "layout_seeds", "layout_aspect_ratio"};
        includes.setIncludes(1, layouts,
                new int[]{2, 3, 4, 5}, new int[]{R.layout.layout_image_added_generate2, R.layout.layout_selected_model,
                        R.layout.layout_seeds, R.layout.layout_aspect_ratio});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_navigation_icon, 6);
        viewIdMap.put(R.id.label_title, 7);
        viewIdMap.put(R.id.tv_cancel, 8);
        viewIdMap.put(R.id.nested_scroll_view, 9);
        viewIdMap.put(R.id.label_edit_prompt, 10);
        viewIdMap.put(R.id.container_generate, 11);
        viewIdMap.put(R.id.describe_your_image, 12);
        viewIdMap.put(R.id.tv_surprise_me, 13);
        viewIdMap.put(R.id.wrapper_prompt_text, 14);
        viewIdMap.put(R.id.et_prompt_text, 15);
        viewIdMap.put(R.id.tv_word_count, 16);
        viewIdMap.put(R.id.iv_clear_generate_text, 17);
        viewIdMap.put(R.id.tv_enhance_prompt, 18);
        viewIdMap.put(R.id.progress_enhance, 19);
        viewIdMap.put(R.id.tv_undo, 20);
        viewIdMap.put(R.id.label_word_count_error, 21);
        viewIdMap.put(R.id.tv_advanced_settings, 22);
        viewIdMap.put(R.id.tv_collapse, 23);
        viewIdMap.put(R.id.wrapper_advanced_settings, 24);
        viewIdMap.put(R.id.et_advanced_settings, 25);
        viewIdMap.put(R.id.iv_collapse, 26);
        viewIdMap.put(R.id.iv_clear_negative_prompt_text, 27);
        viewIdMap.put(R.id.negative_prompts_chip_group, 28);
        viewIdMap.put(R.id.tv_save_negative_preset, 29);
        viewIdMap.put(R.id.save_preset_progress, 30);
        viewIdMap.put(R.id.barrier_save_preset, 31);
        viewIdMap.put(R.id.presets_separator, 32);
        viewIdMap.put(R.id.tv_presets_header, 33);
        viewIdMap.put(R.id.negative_prompts_presets_chip_group, 34);
        viewIdMap.put(R.id.tv_hide, 35);
        viewIdMap.put(R.id.group_advanced_settings, 36);
        viewIdMap.put(R.id.btn_generate, 37);
    }

    /**
     * mapBindings walks the inflated tree once and returns a 38-entry array that the private
     * constructor casts into typed views.
     */
    public PromptEditorBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 38, includes, viewIdMap));
    }

    /**
     * Slot 0 is the root ConstraintLayout. One base argument is passed as null because this layout
     * has no view for it. The included bindings in slots 2–5 reach the base as
     * BaseStylePickerBinding, ChipFilterBinding, SeedsBinding and RelativeHeaderBinding.
     */
    private PromptEditorBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, (MaterialButton) bindings[37], (AppCompatTextView) bindings[12],
                (AppCompatEditText) bindings[25], (AppCompatEditText) bindings[15],
                (AppCompatImageView) bindings[17], (AppCompatImageView) bindings[27],
                (AppCompatImageView) bindings[6], null, (AppCompatTextView) bindings[21],
                (BaseStylePickerBinding) bindings[2], (ChipGroup) bindings[28], (ChipGroup) bindings[34],
                (View) bindings[32], (ProgressBar) bindings[19], (ConstraintLayout) bindings[0],
                (ProgressBar) bindings[30], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[35], (AppCompatTextView) bindings[33], (AppCompatTextView) bindings[29],
                (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[16], (ConstraintLayout) bindings[24],
                (RelativeHeaderBinding) bindings[5], (ChipFilterBinding) bindings[3],
                (ConstraintLayout) bindings[14], (SeedsBinding) bindings[4]);
        // views not handed to the base binding are only type-checked
        Barrier barrierSavePreset = (Barrier) bindings[31];
        ConstraintLayout containerGenerate = (ConstraintLayout) bindings[11];
        Group groupAdvancedSettings = (Group) bindings[36];
        AppCompatImageView ivCollapse = (AppCompatImageView) bindings[26];
        AppCompatTextView labelEditPrompt = (AppCompatTextView) bindings[10];
        AppCompatTextView labelTitle = (AppCompatTextView) bindings[7];
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[9];
        AppCompatTextView tvAdvancedSettings = (AppCompatTextView) bindings[22];
        AppCompatTextView tvCollapse = (AppCompatTextView) bindings[23];
        AppCompatTextView tvSurpriseMe = (AppCompatTextView) bindings[13];
        // Each included binding that exists gets this binding stored in its mContainingBinding field. The null
        // checks let construction continue when an include is absent.
        ViewDataBinding footer = this.footerSection;
        if (footer != null) {
            setContainedBinding(footer);
        }
        ((ConstraintLayout) bindings[1]).setTag((Object) null);
        this.contentContainer.setTag((Object) null);
        ViewDataBinding emptyState = this.emptyStateBlock;
        if (emptyState != null) {
            setContainedBinding(emptyState);
        }
        ViewDataBinding promo = this.promoBlock;
        if (promo != null) {
            setContainedBinding(promo);
        }
        ViewDataBinding slowGeneration = this.slowGenerationBlock;
        if (slowGeneration != null) {
            setContainedBinding(slowGeneration);
        }
        // Stores this binding on the root view under R.id.dataBinding so it can be found from the
        // view. This happens before invalidateAll() runs.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears only this binding's flags; each include is handled by its own executeBindingsOn() call.
            dirtyFlags = 0;
        }
        // Each include runs its own pending bindings. The include order is the same as in
        // setLifecycleOwner and invalidateAll().
        executeBindingsOn(this.footerSection);
        executeBindingsOn(this.promoBlock);
        executeBindingsOn(this.slowGenerationBlock);
        executeBindingsOn(this.emptyStateBlock);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() return true, and 16 is the value this binding uses. The
            // includes follow, then requestRebind().
            dirtyFlags = 16;
        }
        // Unlike the constructor, these calls have no null checks. All four includes must be
        // non-null here, or a NullPointerException is thrown.
        this.footerSection.invalidateAll();
        this.promoBlock.invalidateAll();
        this.slowGenerationBlock.invalidateAll();
        this.emptyStateBlock.invalidateAll();
        requestRebind();
    }

    /**
     * Reads this binding's flags under the lock, then asks each include outside the lock and stops
     * at the first true. For example, after executeBindings() sets dirtyFlags to 0, a later
     * invalidateAll() on promoBlock alone still makes this method return true.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.footerSection.hasPendingBindings() || this.promoBlock.hasPendingBindings() || this.slowGenerationBlock.hasPendingBindings() || this.emptyStateBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to the base first, then to each include in the same order used by executeBindings() and
        // invalidateAll().
        super.setLifecycleOwner(lifecycleOwner);
        this.footerSection.setLifecycleOwner(lifecycleOwner);
        this.promoBlock.setLifecycleOwner(lifecycleOwner);
        this.slowGenerationBlock.setLifecycleOwner(lifecycleOwner);
        this.emptyStateBlock.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No variables are declared, so any variableId is accepted and true is returned without
     * storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields exist, so no id matches and a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
