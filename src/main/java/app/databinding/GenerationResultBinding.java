/*
 * Binds the result screen's layout: mapBindings finds its views once using the static include and
 * ID tables, the private constructor casts each slot and hands the views to
 * ModelPhotosBaseBinding, and the included prompts layout is linked as a child binding. The class
 * has no variables or observed fields of its own. Its dirty flags only mark a rebind as pending,
 * and invalidation, pending checks, rebinds and the lifecycle owner are all forwarded to the
 * included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quanevan.R;

public final class GenerationResultBinding extends ModelPhotosBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1L, so the binding counts as pending even before invalidateAll sets its value; any
   * nonzero value means a rebind is due.
   */
  public long mDirtyFlags = -1L;

  public GenerationResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The size 24 is one more than the highest slot in the tables, 23 for tv_magic_edited.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private GenerationResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (android.view.View) bindings[20]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (com.google.android.flexbox.FlexboxLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        , (TextPairBinding) bindings[1]
        );
    this.layoutStepTwo.setTag(null);
    // Link the included layout's binding back to this one.
    ViewDataBinding binding = this.includedCaption;
    if (binding != null) {
        // Once contained, the child sends its rebind requests through this binding, so both
        // refresh together.
        setContainedBinding(binding);
    }
    // Storing the binding on the root under R.id.dataBinding lets code that holds only the root
    // view look this binding up.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // A full invalidate also resets the included prompts layout, so both are bound again on the
    // next rebind.
    includedCaption.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included layout counts as pending here even when this binding's own
    // flags are zero.
    if (includedCaption.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // There are no expressions of its own to evaluate; after clearing the flags it only runs the
    // child's pending bindings.
    executeBindingsOn(includedCaption);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner lets observers in the included layout follow the same lifecycle.
    includedCaption.setLifecycleOwner(lifecycleOwner);
  }

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(24);
    // Slot 0 is the root ConstraintLayout that holds the include; layout_available_prompts fills
    // slot 1, which is the TextPairBinding cast in the constructor.
    sIncludes.setIncludes(
        0
        , new String[] {"layout_available_prompts"}, new int[] {1}, new int[] {R.layout.layout_available_prompts});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivCloseResultPopup, 2);
    sViewsWithIds.put(R.id.vpResultImages, 3);
    sViewsWithIds.put(R.id.ll_download_publish_share, 4);
    sViewsWithIds.put(R.id.ivDownloadResultImage, 5);
    sViewsWithIds.put(R.id.ivShareResultImage, 6);
    sViewsWithIds.put(R.id.ivSharePublicLink, 7);
    sViewsWithIds.put(R.id.rv_multi_laura, 8);
    sViewsWithIds.put(R.id.ll_model_style_container, 9);
    sViewsWithIds.put(R.id.llSelectedModel, 10);
    sViewsWithIds.put(R.id.iv_model_preview, 11);
    sViewsWithIds.put(R.id.tv_selected_model, 12);
    sViewsWithIds.put(R.id.tv_model_priority_percent, 13);
    sViewsWithIds.put(R.id.pbModelLoader, 14);
    sViewsWithIds.put(R.id.tv_style, 15);
    sViewsWithIds.put(R.id.ll_more_less_container, 16);
    sViewsWithIds.put(R.id.tv_more_less, 17);
    sViewsWithIds.put(R.id.iv_more_less_icon, 18);
    sViewsWithIds.put(R.id.ll_aspect_container, 19);
    sViewsWithIds.put(R.id.aspect_view, 20);
    sViewsWithIds.put(R.id.tv_aspect_ratio, 21);
    sViewsWithIds.put(R.id.tv_image_added, 22);
    sViewsWithIds.put(R.id.tv_magic_edited, 23);
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Reports every variable id as set and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never marks this binding dirty.
    switch (localFieldId) {
    }
    return false;
  }
}
