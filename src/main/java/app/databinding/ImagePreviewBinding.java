/*
 * Connects the image preview layout, which includes a toolbar layout, to its views and passes
 * every binding call on to the toolbar's own binding. The constructor maps nine slots, hands the
 * typed views and the included binding to the superclass, records the toolbar binding as contained
 * and then invalidates. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner
 * each act on this binding first and then on view2, so the toolbar stays in step with its parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanevan.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ImagePreviewBinding extends ImagePreviewBase {
  /**
   * Tells mapBindings which slots hold included layouts rather than plain views; sized 9 to match
   * the bindings array.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1;

  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(9);
    final String[] includes0 = {"layout_toolbar"};
    // The included layout sits at index 2 inside the view at index 1.
    includedLayouts.setIncludes(1, includes0, new int[]{2}, new int[]{R.layout.layout_toolbar});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.swipe_refresh_layout, 3);
    viewIds.put(R.id.rv_preview_images, 4);
    viewIds.put(R.id.cl_empty_state, 5);
    viewIds.put(R.id.tv_no_images, 6);
    viewIds.put(R.id.tv_use_trained_model, 7);
    viewIds.put(R.id.tv_generate, 8);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Any nonzero value reads as pending in hasPendingBindings, so the exact bit matters only as
      // a marker that a full rebind is due.
      dirtyFlags = 0x2L;
    }
        // Invalidating the toolbar binding here means a single call marks the whole view tree for
        // rebinding.
        view2.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A change waiting in the toolbar binding counts as pending here even when this binding's own
    // flags are clear.
    if (view2.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0x0L;
    }
        // Runs the toolbar's pending bindings in the same pass, after this binding's flags are
        // cleared.
        executeBindingsOn(view2);
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // The toolbar binding gets the same lifecycle owner, so both observe data for the same
      // lifecycle.
      view2.setLifecycleOwner(lifecycleOwner);
  }

  public ImagePreviewBinding(DataBindingComponent bindingComponent, View root) {
    // Nine slots: the root at 0, the app bar at 1, the toolbar binding at 2 and the six ids in
    // viewIds at 3 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
  }

  private ImagePreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 holds the LayoutToolbarBinding object that mapBindings made for the include, not a view.
    super(bindingComponent, root,
        (AppBarLayout) bindings[1],
        (ConstraintLayout) bindings[5],
        (ConstraintLayout) bindings[0],
        (RecyclerView) bindings[4],
        (SwipeRefreshLayout) bindings[3],
        (LayoutToolbarBinding) bindings[2],
        (AppCompatTextView) bindings[8]);
    // Views the base class does not hold are still type-checked.
    AppCompatTextView tvNoImages = (AppCompatTextView) bindings[6];
    AppCompatTextView tvUseTrainedModel = (AppCompatTextView) bindings[7];
    appbarLayout.setTag(null);
    rootLayout.setTag(null);
    // Marks this binding as the one that contains the included binding.
    ViewDataBinding containedBinding = this.view2;
    if (containedBinding != null) {
      setContainedBinding(containedBinding);
    }
    root.setTag(R.id.dataBinding, this);
    // Comes after setContainedBinding so the rebind it requests already covers the toolbar.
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
