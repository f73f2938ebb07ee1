/*
 * Binds a large prompt-editing layout. mapBindings fills 38 slots: the root at 0, a
 * ConstraintLayout at 1 holding four included layouts whose bindings sit at 2 to 5, and 32 views
 * found by id at 6 to 37. The private constructor casts selected slots into the parent's
 * constructor, links each include as a contained binding, clears tags, stores itself on the root
 * and calls invalidateAll(). From then on, executeBindings(), hasPendingBindings(),
 * invalidateAll() and setLifecycleOwner() each handle this binding first. They then handle
 * footerSection, promoBlock, slowGenerationBlock and emptyStateBlock, in that order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public final class PromptInputBinding extends BaseContentBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Sized for the same 38 slots that the constructor asks mapBindings to fill.
    sIncludes = new ViewDataBinding.IncludedLayouts(38);
    // included layouts at binding indexes 2..5 inside the view at index 1
    sIncludes.setIncludes(1,
        new String[] {"layout_image_added_generate2", "layout_selected_model", "layout_seeds", "layout_aspect_ratio"},
        new int[] {2, 3, 4, 5},
        new int[] {com.quanevan.R.layout.layout_image_added_generate2,
            com.quanevan.R.layout.layout_selected_model, com.quanevan.R.layout.layout_seeds,
            com.quanevan.R.layout.layout_aspect_ratio});
    sViewsWithIds = new SparseIntArray();
    // Id slots start at 6 because slots 0 to 5 are taken by the root, the container at 1 and the
    // four includes.
    sViewsWithIds.put(com.quanevan.R.id.iv_navigation_icon, 6);
    sViewsWithIds.put(com.quanevan.R.id.label_title, 7);
    sViewsWithIds.put(com.quanevan.R.id.tv_cancel, 8);
    sViewsWithIds.put(com.quanevan.R.id.nested_scroll_view, 9);
    sViewsWithIds.put(com.quanevan.R.id.label_edit_prompt, 10);
    sViewsWithIds.put(com.quanevan.R.id.container_generate, 11);
    sViewsWithIds.put(com.quanevan.R.id.describe_your_image, 12);
    sViewsWithIds.put(com.quanevan.R.id.tv_surprise_me, 13);
    sViewsWithIds.put(com.quanevan.R.id.wrapper_prompt_text, 14);
    sViewsWithIds.put(com.quanevan.R.id.et_prompt_text, 15);
    sViewsWithIds.put(com.quanevan.R.id.tv_word_count, 16);
    sViewsWithIds.put(com.quanevan.R.id.iv_clear_generate_text, 17);
    sViewsWithIds.put(com.quanevan.R.id.tv_enhance_prompt, 18);
    sViewsWithIds.put(com.quanevan.R.id.progress_enhance, 19);
    sViewsWithIds.put(com.quanevan.R.id.tv_undo, 20);
    sViewsWithIds.put(com.quanevan.R.id.label_word_count_error, 21);
    sViewsWithIds.put(com.quanevan.R.id.tv_advanced_settings, 22);
    sViewsWithIds.put(com.quanevan.R.id.tv_collapse, 23);
    sViewsWithIds.put(com.quanevan.R.id.wrapper_advanced_settings, 24);
    sViewsWithIds.put(com.quanevan.R.id.et_advanced_settings, 25);
    sViewsWithIds.put(com.quanevan.R.id.iv_collapse, 26);
    sViewsWithIds.put(com.quanevan.R.id.iv_clear_negative_prompt_text, 27);
    sViewsWithIds.put(com.quanevan.R.id.negative_prompts_chip_group, 28);
    sViewsWithIds.put(com.quanevan.R.id.tv_save_negative_preset, 29);
    sViewsWithIds.put(com.quanevan.R.id.save_preset_progress, 30);
    sViewsWithIds.put(com.quanevan.R.id.barrier_save_preset, 31);
    sViewsWithIds.put(com.quanevan.R.id.presets_separator, 32);
    sViewsWithIds.put(com.quanevan.R.id.tv_presets_header, 33);
    sViewsWithIds.put(com.quanevan.R.id.negative_prompts_presets_chip_group, 34);
    sViewsWithIds.put(com.quanevan.R.id.tv_hide, 35);
    sViewsWithIds.put(com.quanevan.R.id.group_advanced_settings, 36);
    sViewsWithIds.put(com.quanevan.R.id.btn_generate, 37);
  }

  public PromptInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Passing sIncludes makes mapBindings bind each included layout and store that binding, not
    // its root view, in slots 2 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
  }
  private PromptInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not index order. The include slots arrive as
    // BaseStylePickerBinding from 2, ChipFilterBinding from 3, SeedsBinding from 4 and
    // RelativeHeaderBinding from 5.
    super(bindingComponent, root
      , (MaterialButton) bindings[37]
      , (AppCompatTextView) bindings[12]
      , (AppCompatEditText) bindings[25]
      , (AppCompatEditText) bindings[15]
      , (AppCompatImageView) bindings[17]
      , (AppCompatImageView) bindings[27]
      , (AppCompatImageView) bindings[6]
      , null
      , (AppCompatTextView) bindings[21]
      , (BaseStylePickerBinding) bindings[2]
      , (ChipGroup) bindings[28]
      , (ChipGroup) bindings[34]
      , (View) bindings[32]
      , (ProgressBar) bindings[19]
      , (ConstraintLayout) bindings[0]
      , (ProgressBar) bindings[30]
      , (AppCompatTextView) bindings[8]
      , (AppCompatTextView) bindings[18]
      , (AppCompatTextView) bindings[35]
      , (AppCompatTextView) bindings[33]
      , (AppCompatTextView) bindings[29]
      , (AppCompatTextView) bindings[20]
      , (AppCompatTextView) bindings[16]
      , (ConstraintLayout) bindings[24]
      , (RelativeHeaderBinding) bindings[5]
      , (ChipFilterBinding) bindings[3]
      , (ConstraintLayout) bindings[14]
      , (SeedsBinding) bindings[4]
      );
    // link each included binding to this containing binding
    ViewDataBinding imageAddedBinding = this.footerSection;
    // setContainedBinding makes the child send its rebind requests to this binding, so the whole
    // tree is rebound together from here; the null check skips a link when the field holds no
    // binding.
    if (imageAddedBinding != null) {
      setContainedBinding(imageAddedBinding);
    }
    ((ConstraintLayout) bindings[1]).setTag(null);
    this.contentContainer.setTag(null);
    ViewDataBinding aspectRatioBinding = this.emptyStateBlock;
    if (aspectRatioBinding != null) {
      setContainedBinding(aspectRatioBinding);
    }
    ViewDataBinding selectedModelBinding = this.promoBlock;
    if (selectedModelBinding != null) {
      setContainedBinding(selectedModelBinding);
    }
    ViewDataBinding seedsBinding = this.slowGenerationBlock;
    if (seedsBinding != null) {
      setContainedBinding(seedsBinding);
    }
    root.setTag(com.quanevan.R.id.dataBinding, this);
    // Comes last because it calls invalidateAll() on the four include fields that the parent
    // constructor set.
    invalidateAll();
  }

  // Clears the dirty flags and runs the pending bindings of the included layouts.
  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    // executeBindingsOn runs a child's bindings only when that child still reports pending work,
    // so an include that is already bound is left as it is.
    executeBindingsOn(footerSection);
    executeBindingsOn(promoBlock);
    executeBindingsOn(slowGenerationBlock);
    executeBindingsOn(emptyStateBlock);
  }

  // Whether this binding or one of the included layouts still has pending bindings.
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checked after this binding's own flags and in the same order as executeBindings(); the first
    // dirty include ends the check with true.
    if (footerSection.hasPendingBindings()) {
        return true;
    }
    if (promoBlock.hasPendingBindings()) {
        return true;
    }
    if (slowGenerationBlock.hasPendingBindings()) {
        return true;
    }
    if (emptyStateBlock.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  // Marks everything dirty, including the included layouts, and requests a rebind.
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x10 sets a single bit (16), so hasPendingBindings() reports pending until executeBindings() resets the flags to 0.
        mDirtyFlags = 0x10L;
    }
    // Dirtying each include makes it report pending, so the next executeBindings() here also
    // rebinds it.
    footerSection.invalidateAll();
    promoBlock.invalidateAll();
    slowGenerationBlock.invalidateAll();
    emptyStateBlock.invalidateAll();
    // One request covers the tree: each include's own request, made in its invalidateAll() call,
    // is handed to this containing binding.
    requestRebind();
  }

  // Passes the lifecycle owner on to the included layouts.
  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The base owner is set first, then passed to each include in the same order as in executeBindings() and
    // invalidateAll().
    super.setLifecycleOwner(lifecycleOwner);
    footerSection.setLifecycleOwner(lifecycleOwner);
    promoBlock.setLifecycleOwner(lifecycleOwner);
    slowGenerationBlock.setLifecycleOwner(lifecycleOwner);
    emptyStateBlock.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Field initializers run after the super constructor and before the constructor body, so this
   * all-ones value stands until the constructor calls invalidateAll().
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Stores nothing and returns true for every id and value, null included.
   */
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * No observable fields are registered, so this always returns false and never triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
}
