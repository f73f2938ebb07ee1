/*
 * Connects a 39-slot view tree that also contains one included caption layout to the typed fields
 * of its superclass. The static tables tell ViewDataBinding.mapBindings where each view goes: the
 * root sits at slot 0, the include's binding at slot 1 and views found by id at slots 2 through
 * 38. The private constructor casts those slots into the superclass arguments and then ties the
 * included binding to this one. Dirty state, rebinding and the lifecycle owner are all forwarded
 * to that included binding, so it refreshes whenever this binding does.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class ModelUploadBinding extends PlanScreenBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Keyed by resource id and valued by slot index; a view whose id is absent here is not captured,
   * so its slot stays null and the matching cast in the constructor yields null.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Bit set of pending changes; -1 sets every bit until the constructor's invalidateAll replaces
   * it with a definite value.
   */
  public long mDirtyFlags = -1L;

  static {
    // This count must equal the slot count given to mapBindings (39), which is one more than the
    // highest index used below (38).
    sIncludes = new ViewDataBinding.IncludedLayouts(39);
    sIncludes.setIncludes(0, new String[] {"layout_caption"}, new int[] {1}, new int[] {com.quanevan.R.layout.layout_caption});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.quanevan.R.id.wrapper_toolbar, 2);
    sViewsWithIds.put(com.quanevan.R.id.iv_back, 3);
    sViewsWithIds.put(com.quanevan.R.id.tv_toolbar_title, 4);
    sViewsWithIds.put(com.quanevan.R.id.progress_custom_model, 5);
    sViewsWithIds.put(com.quanevan.R.id.tv_progress, 6);
    sViewsWithIds.put(com.quanevan.R.id.tv_progress_count, 7);
    sViewsWithIds.put(com.quanevan.R.id.label_enter_model_name, 8);
    sViewsWithIds.put(com.quanevan.R.id.et_model_name, 9);
    sViewsWithIds.put(com.quanevan.R.id.tv_error_name, 10);
    sViewsWithIds.put(com.quanevan.R.id.label_enter_model_description, 11);
    sViewsWithIds.put(com.quanevan.R.id.et_description, 12);
    sViewsWithIds.put(com.quanevan.R.id.tv_error_description, 13);
    sViewsWithIds.put(com.quanevan.R.id.label_mandatory_field, 14);
    sViewsWithIds.put(com.quanevan.R.id.label_model_category, 15);
    sViewsWithIds.put(com.quanevan.R.id.tv_model_category, 16);
    sViewsWithIds.put(com.quanevan.R.id.group_step_one, 17);
    sViewsWithIds.put(com.quanevan.R.id.label_upload_photo_for_model, 18);
    sViewsWithIds.put(com.quanevan.R.id.ll_upload_photos, 19);
    sViewsWithIds.put(com.quanevan.R.id.tv_max_upload_limit, 20);
    sViewsWithIds.put(com.quanevan.R.id.group_step_two, 21);
    sViewsWithIds.put(com.quanevan.R.id.wrapper_step_3, 22);
    sViewsWithIds.put(com.quanevan.R.id.tv_uploaded_count, 23);
    sViewsWithIds.put(com.quanevan.R.id.tv_done_count, 24);
    sViewsWithIds.put(com.quanevan.R.id.tv_caption_needed_count, 25);
    sViewsWithIds.put(com.quanevan.R.id.wrapper_delete, 26);
    sViewsWithIds.put(com.quanevan.R.id.iv_delete, 27);
    sViewsWithIds.put(com.quanevan.R.id.iv_select_all, 28);
    sViewsWithIds.put(com.quanevan.R.id.tv_select_all, 29);
    sViewsWithIds.put(com.quanevan.R.id.rv_model_photos, 30);
    sViewsWithIds.put(com.quanevan.R.id.ll_container_pager, 31);
    sViewsWithIds.put(com.quanevan.R.id.iv_close, 32);
    sViewsWithIds.put(com.quanevan.R.id.vp_images, 33);
    sViewsWithIds.put(com.quanevan.R.id.iv_previous_image, 34);
    sViewsWithIds.put(com.quanevan.R.id.iv_next_image, 35);
    sViewsWithIds.put(com.quanevan.R.id.group_step_three, 36);
    sViewsWithIds.put(com.quanevan.R.id.barrier_footer, 37);
    sViewsWithIds.put(com.quanevan.R.id.btn_next, 38);
  }

  /**
   * The public entry point maps the view tree once and then hands the filled array to the private
   * constructor.
   */
  public ModelUploadBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
  }

  private ModelUploadBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, Object[] bindings) {
    // Each cast must match the real class at that slot, or construction throws ClassCastException;
    // for example slot 38 must be a MaterialButton, and slot 1 holds the included binding, not a
    // view.
    super(bindingComponent, root, (com.google.android.material.button.MaterialButton) bindings[38], (androidx.appcompat.widget.AppCompatEditText) bindings[12], (androidx.appcompat.widget.AppCompatEditText) bindings[9], (androidx.constraintlayout.widget.Group) bindings[17], (androidx.constraintlayout.widget.Group) bindings[36], (androidx.constraintlayout.widget.Group) bindings[21], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[32], (androidx.appcompat.widget.AppCompatImageView) bindings[27], (androidx.appcompat.widget.AppCompatImageView) bindings[35], (androidx.appcompat.widget.AppCompatImageView) bindings[34], (androidx.appcompat.widget.AppCompatImageView) bindings[28], (androidx.constraintlayout.widget.ConstraintLayout) bindings[31], (androidx.appcompat.widget.LinearLayoutCompat) bindings[19], (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[30], (androidx.appcompat.widget.AppCompatTextView) bindings[25], (androidx.appcompat.widget.AppCompatTextView) bindings[24], (androidx.appcompat.widget.AppCompatTextView) bindings[13], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[20], (androidx.appcompat.widget.AppCompatTextView) bindings[16], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[29], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[23], (androidx.viewpager2.widget.ViewPager2) bindings[33], (app.databinding.CaptionEditBindingBase) bindings[1]);
    final androidx.constraintlayout.widget.ConstraintLayout layoutSecondary = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tag data binding places on layout views is only needed by mapBindings, so it is cleared
    // once mapping is done.
    layoutSecondary.setTag(null);
    // Registers the included binding as a child, so rebind requests from it are routed through
    // this binding.
    setContainedBinding(this.captionEdit);
    // Lets DataBindingUtil.getBinding(root) return this object later.
    root.setTag(com.quanevan.R.id.dataBinding, this);
    // Runs last so every field, captionEdit included, is set before invalidateAll dereferences it.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    // The monitor guards mDirtyFlags, which invalidateAll and executeBindings change under the
    // same lock; the child check runs outside it.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts too, so this returns true even when this
    // binding's own flags are clear.
    if (this.captionEdit.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only bit 1 (value 2) is set, and any nonzero value is enough for hasPendingBindings to
        // report true.
        mDirtyFlags = 2L;
    }
    captionEdit.invalidateAll();
    // This schedules executeBindings instead of running it now, so several invalidations before
    // the next frame lead to a single pass.
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding observes LiveData with the same owner as this one.
    captionEdit.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Flags are cleared before any work runs, so a change arriving during the pass marks the
      // binding dirty again and leads to a later pass rather than being lost.
      mDirtyFlags = 0;
    }
    // This layout has no expressions of its own; the only work is running the included binding's
    // pending bindings.
    executeBindingsOn(captionEdit);
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so nothing matches and every change is reported as not
    // handled.
    switch (localFieldId) {
    }
    return false;
  }
}
