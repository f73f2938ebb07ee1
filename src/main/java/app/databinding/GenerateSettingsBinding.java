/*
 * Maps an inflated layout onto typed view references and four nested include bindings, then keeps
 * them in step. Parent slot 1 holds the includes in slots 2 to 5, and VIEWS_WITH_IDS places
 * id-matched views in slots 6 to 36 of a 37-entry array that mapBindings builds in the public
 * constructor. The private constructor hands typed entries to the BaseContentBinding constructor,
 * clears binding tags and registers each include as a contained binding. invalidateAll,
 * executeBindings and hasPendingBindings act on dirtyFlags under the binding's lock and then on
 * the four includes, and setLifecycleOwner forwards its owner to them.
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

public final class GenerateSettingsBinding extends BaseContentBinding {
	/**
	 * Tells mapBindings that one parent slot holds four included layouts, with the tag, target
	 * slot and layout resource of each.
	 */
	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	/**
	 * Id-to-slot table for views matched by id; the slots run from 6 to 36 without gaps.
	 */
	public static final SparseIntArray VIEWS_WITH_IDS;
	/**
	 * Dirty bits guarded by synchronized(this); nonzero makes hasPendingBindings return true.
	 */
	public long dirtyFlags;

	static {
		// 37 is the highest slot, 36, plus one, and it is also passed to mapBindings in the constructor. A
		// new mapped id needs both values raised.
		ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(37);
		INCLUDES = includes;
		// Only parent slot 1 has includes, and its four layouts take slots 2 to 5 in order; that
		// is why the id table starts at 6.
		includes.setIncludes(1, new String[]{"layout_image_added_generate2", "layout_selected_model", "layout_seeds", "layout_aspect_ratio"}, new int[]{2, 3, 4, 5}, new int[]{R.layout.layout_image_added_generate2, R.layout.layout_selected_model, R.layout.layout_seeds, R.layout.layout_aspect_ratio});
		SparseIntArray sparseIntArray = new SparseIntArray();
		VIEWS_WITH_IDS = sparseIntArray;
		sparseIntArray.put(R.id.iv_navigation_icon, 6);
		VIEWS_WITH_IDS.put(R.id.label_title, 7);
		VIEWS_WITH_IDS.put(R.id.tv_cancel, 8);
		VIEWS_WITH_IDS.put(R.id.nested_scroll_view, 9);
		VIEWS_WITH_IDS.put(R.id.label_edit_prompt, 10);
		VIEWS_WITH_IDS.put(R.id.container_generate, 11);
		VIEWS_WITH_IDS.put(R.id.describe_your_image, 12);
		VIEWS_WITH_IDS.put(R.id.tv_surprise_me, 13);
		VIEWS_WITH_IDS.put(R.id.wrapper_prompt_text, 14);
		VIEWS_WITH_IDS.put(R.id.et_prompt_text, 15);
		VIEWS_WITH_IDS.put(R.id.tv_word_count, 16);
		VIEWS_WITH_IDS.put(R.id.iv_clear_generate_text, 17);
		VIEWS_WITH_IDS.put(R.id.tv_enhance_prompt, 18);
		VIEWS_WITH_IDS.put(R.id.progress_enhance, 19);
		VIEWS_WITH_IDS.put(R.id.tv_undo, 20);
		VIEWS_WITH_IDS.put(R.id.label_word_count_error, 21);
		VIEWS_WITH_IDS.put(R.id.label_exclude_from_result, 22);
		VIEWS_WITH_IDS.put(R.id.wrapper_advanced_settings, 23);
		VIEWS_WITH_IDS.put(R.id.et_advanced_settings, 24);
		VIEWS_WITH_IDS.put(R.id.iv_collapse, 25);
		VIEWS_WITH_IDS.put(R.id.iv_clear_negative_prompt_text, 26);
		VIEWS_WITH_IDS.put(R.id.negative_prompts_chip_group, 27);
		VIEWS_WITH_IDS.put(R.id.tv_save_negative_preset, 28);
		VIEWS_WITH_IDS.put(R.id.save_preset_progress, 29);
		VIEWS_WITH_IDS.put(R.id.barrier_save_preset, 30);
		VIEWS_WITH_IDS.put(R.id.presets_separator, 31);
		VIEWS_WITH_IDS.put(R.id.tv_presets_header, 32);
		VIEWS_WITH_IDS.put(R.id.negative_prompts_presets_chip_group, 33);
		VIEWS_WITH_IDS.put(R.id.tv_hide, 34);
		VIEWS_WITH_IDS.put(R.id.group_advanced_settings, 35);
		VIEWS_WITH_IDS.put(R.id.btn_generate, 36);
	}

	public GenerateSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
		// The array is created inside the this(...) call because the base constructor, which must
		// run first, already needs the typed views from it.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 37, INCLUDES, VIEWS_WITH_IDS));
	}

	private GenerateSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Arguments are matched by position, so every index must equal the slot in the static
		// tables; a mismatch fails with ClassCastException when the layout is inflated.
		super(bindingComponent, view, (MaterialButton) bindings[36], (AppCompatTextView) bindings[12],
				(AppCompatEditText) bindings[24], (AppCompatEditText) bindings[15], (AppCompatImageView) bindings[17],
				(AppCompatImageView) bindings[26], (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[22],
				(AppCompatTextView) bindings[21], (BaseStylePickerBinding) bindings[2],
				(ChipGroup) bindings[27], (ChipGroup) bindings[33], (View) bindings[31], (ProgressBar) bindings[19],
				(ConstraintLayout) bindings[0], (ProgressBar) bindings[29], (AppCompatTextView) bindings[8],
				(AppCompatTextView) bindings[18], (AppCompatTextView) bindings[34], (AppCompatTextView) bindings[32],
				(AppCompatTextView) bindings[28], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[16],
				(ConstraintLayout) bindings[23], (RelativeHeaderBinding) bindings[5],
				(ChipFilterBinding) bindings[3], (ConstraintLayout) bindings[14],
				(SeedsBinding) bindings[4]);
		// All bits are set until invalidateAll replaces them with 16.
		this.dirtyFlags = -1L;
		// Mapped views that the base binding keeps no field for
		Barrier barrierSavePreset = (Barrier) bindings[30];
		ConstraintLayout containerGenerate = (ConstraintLayout) bindings[11];
		Group groupAdvancedSettings = (Group) bindings[35];
		AppCompatImageView collapseIcon = (AppCompatImageView) bindings[25];
		AppCompatTextView labelEditPrompt = (AppCompatTextView) bindings[10];
		AppCompatTextView labelTitle = (AppCompatTextView) bindings[7];
		NestedScrollView nestedScrollView = (NestedScrollView) bindings[9];
		AppCompatTextView surpriseMeText = (AppCompatTextView) bindings[13];
		ViewDataBinding viewDataBinding = this.footerSection;
		if (viewDataBinding != null) {
			// Registering the include as contained sends its rebind requests through this binding;
			// the null check skips an include that was not mapped.
			setContainedBinding(viewDataBinding);
		}
		((ConstraintLayout) bindings[1]).setTag(null);
		// Clearing the tag removes the binding tag that mapBindings used to locate this view.
		this.contentContainer.setTag(null);
		ViewDataBinding viewDataBinding2 = this.emptyStateBlock;
		if (viewDataBinding2 != null) {
			setContainedBinding(viewDataBinding2);
		}
		ViewDataBinding viewDataBinding3 = this.promoBlock;
		if (viewDataBinding3 != null) {
			setContainedBinding(viewDataBinding3);
		}
		ViewDataBinding viewDataBinding4 = this.slowGenerationBlock;
		if (viewDataBinding4 != null) {
			setContainedBinding(viewDataBinding4);
		}
		// Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding return it for
		// the root view.
		view.setTag(R.id.dataBinding, this);
		// Leaves dirtyFlags at 16 and the includes dirty, so the first scheduled pass runs all of
		// them.
		invalidateAll();
	}

	@Override // androidx.databinding.ViewDataBinding
	public final void executeBindings() {
		// Own flags are cleared under the lock first, then executeBindingsOn runs on each include outside it.
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
		executeBindingsOn(this.footerSection);
		executeBindingsOn(this.promoBlock);
		executeBindingsOn(this.slowGenerationBlock);
		executeBindingsOn(this.emptyStateBlock);
	}

	@Override // androidx.databinding.ViewDataBinding
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		// Reached only when the own flags are zero; then any include with pending work makes the
		// result true.
		if (this.footerSection.hasPendingBindings() || this.promoBlock.hasPendingBindings() || this.slowGenerationBlock.hasPendingBindings() || this.emptyStateBlock.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override // androidx.databinding.ViewDataBinding
	public final void invalidateAll() {
		// Sets the flags to 16 under the lock, repeats invalidateAll on all four includes, then calls requestRebind.
		synchronized (this) {
			// For example, right after construction dirtyFlags reads 16; executeBindings resets it
			// to 0, and hasPendingBindings then checks the includes alone.
			this.dirtyFlags = 16L;
		}
		this.footerSection.invalidateAll();
		this.promoBlock.invalidateAll();
		this.slowGenerationBlock.invalidateAll();
		this.emptyStateBlock.invalidateAll();
		requestRebind();
	}

	@Override // androidx.databinding.ViewDataBinding
	public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The includes get the same owner so their LiveData observation follows this binding's
		// lifecycle.
		this.footerSection.setLifecycleOwner(lifecycleOwner);
		this.promoBlock.setLifecycleOwner(lifecycleOwner);
		this.slowGenerationBlock.setLifecycleOwner(lifecycleOwner);
		this.emptyStateBlock.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
		// Returns true for any id and value without storing anything, so this binding holds no
		// variables.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No case is handled, so every field change returns false and never marks the binding
		// dirty.
		switch (localFieldId) {
		}
		return false;
	}
}
