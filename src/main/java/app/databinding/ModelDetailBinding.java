/*
 * Connects the model detail screen layout, which includes a profile picture layout, to its views.
 * The constructor maps 31 slots, passes 22 typed entries (21 views and the included
 * ProfilePicBinding) to the superclass in that class's parameter order, records the included
 * binding as contained and then invalidates. invalidateAll, hasPendingBindings, executeBindings
 * and setLifecycleOwner each handle this binding's dirty flag first and then forward to
 * includedBinding. As a result, the profile picture section is rebound and kept alive along with
 * the screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

public final class ModelDetailBinding extends FragmentModelStoreDetailBinding {
  /**
   * Tells mapBindings that slot 2 holds the binding for the included profile picture layout found
   * inside the view at slot 1.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray viewIds;

  /**
   * Starts at -1, with every bit set, so the binding reads as pending until executeBindings clears
   * it.
   */
  public long dirtyFlags = -1;

  static {
    // Sized 31 to match the bindings array: root at 0, the include's parent at 1, the included
    // binding at 2 and the 28 ids in viewIds at 3 to 30.
    includedLayouts = new ViewDataBinding.IncludedLayouts(31);
    final String[] includes0 = {"profile_pic_layout"};
    // The included layout sits at index 2 inside the view at index 1.
    includedLayouts.setIncludes(1, includes0, new int[]{2}, new int[]{R.layout.profile_pic_layout});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.clToolBar, 3);
    viewIds.put(R.id.iv_navigation_icon, 4);
    viewIds.put(R.id.iv_more_options, 5);
    viewIds.put(R.id.tv_toolbar_title, 6);
    viewIds.put(R.id.nsv_model_detail, 7);
    viewIds.put(R.id.cl_model_detail, 8);
    viewIds.put(R.id.ivFav, 9);
    viewIds.put(R.id.tv_fav_count, 10);
    viewIds.put(R.id.iv_user_count, 11);
    viewIds.put(R.id.tv_user_count, 12);
    viewIds.put(R.id.tv_created_at, 13);
    viewIds.put(R.id.bottom_barrier, 14);
    viewIds.put(R.id.iv_model, 15);
    viewIds.put(R.id.tv_label_description, 16);
    viewIds.put(R.id.tv_copy, 17);
    viewIds.put(R.id.tv_model_description, 18);
    viewIds.put(R.id.tv_new_lightning, 19);
    viewIds.put(R.id.tv_trending_lit, 20);
    viewIds.put(R.id.tv_username, 21);
    viewIds.put(R.id.tv_label_creator, 22);
    viewIds.put(R.id.tv_follow, 23);
    viewIds.put(R.id.separator_see_more, 24);
    viewIds.put(R.id.see_more_fragment_container, 25);
    viewIds.put(R.id.cl_description_copied, 26);
    viewIds.put(R.id.iv_tick, 27);
    viewIds.put(R.id.tv_description_copied, 28);
    viewIds.put(R.id.ll_buttons, 29);
    viewIds.put(R.id.btn_enter_own_prompt, 30);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Any nonzero value reads as pending; executeBindings is the only method here that sets it
      // back to zero.
      dirtyFlags = 0x2L;
    }
        // Forwarding the invalidation marks the included profile picture binding dirty as well, so
        // both rebind together.
        includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A pending change inside the included binding keeps the whole screen reported as pending.
    if (includedBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0x0L;
    }
        // Lets the parent run the included binding's pending work during its own pass instead of
        // leaving it to a separate rebind.
        executeBindingsOn(includedBinding);
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // The included binding needs the same owner to observe lifecycle-aware data while this
      // screen is active.
      includedBinding.setLifecycleOwner(lifecycleOwner);
  }

  public ModelDetailBinding(DataBindingComponent bindingComponent, View root) {
    // 31 is the number of slots, one per mapped view plus the root and the included binding.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, includedLayouts, viewIds));
  }

  private ModelDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the superclass constructor, not slot order; for example, the
    // first argument is the button at slot 30, and slot 2 is the included ProfilePicBinding rather
    // than a view.
    super(bindingComponent, root,
        (MaterialButton) bindings[30],
        (ConstraintLayout) bindings[26],
        (ConstraintLayout) bindings[1],
        (ProfilePicBinding) bindings[2],
        (AppCompatImageView) bindings[9],
        (AppCompatImageView) bindings[15],
        (AppCompatImageView) bindings[5],
        (AppCompatImageView) bindings[4],
        (ConstraintLayout) bindings[0],
        (FrameLayout) bindings[25],
        (AppCompatTextView) bindings[17],
        (AppCompatTextView) bindings[13],
        (AppCompatTextView) bindings[10],
        (AppCompatTextView) bindings[23],
        (AppCompatTextView) bindings[22],
        (AppCompatTextView) bindings[16],
        (AppCompatTextView) bindings[18],
        (AppCompatTextView) bindings[19],
        (AppCompatTextView) bindings[6],
        (AppCompatTextView) bindings[20],
        (AppCompatTextView) bindings[12],
        (AppCompatTextView) bindings[21]);
    // Views the base class does not hold are still type-checked.
    Barrier bottomBarrier = (Barrier) bindings[14];
    ConstraintLayout clModelDetail = (ConstraintLayout) bindings[8];
    ConstraintLayout clToolBar = (ConstraintLayout) bindings[3];
    AppCompatImageView ivTick = (AppCompatImageView) bindings[27];
    AppCompatImageView ivUserCount = (AppCompatImageView) bindings[11];
    ConstraintLayout llButtons = (ConstraintLayout) bindings[29];
    NestedScrollView nsvModelDetail = (NestedScrollView) bindings[7];
    View separatorSeeMore = (View) bindings[24];
    AppCompatTextView tvDescriptionCopied = (AppCompatTextView) bindings[28];
    clProfilePicContainer.setTag(null);
    // Marks this binding as the one that contains the included binding.
    ViewDataBinding containedBinding = this.includedBinding;
    if (containedBinding != null) {
      setContainedBinding(containedBinding);
    }
    rootModelDetail.setTag(null);
    // Tagging the root under R.id.dataBinding lets the binding be looked up from the view later.
    root.setTag(R.id.dataBinding, this);
    // Invalidation comes last, once the contained binding is registered, so the first rebind
    // reaches the included layout too.
    invalidateAll();
  }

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
