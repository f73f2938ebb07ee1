/*
 * Binds the aspect-ratio views of a RelativeLayout-rooted layout to RelativeHeaderBinding.
 * mapBindings fills four slots, with the root at 0 and three view ids at 1 to 3. The private
 * constructor passes slots 0, 2 and 3 to the superclass and only type-checks slot 1. Construction
 * tags the root with this binding and calls invalidateAll(), setting the dirty flag that
 * executeBindings() clears, since no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class LayoutAspectRatioBindingImpl extends RelativeHeaderBinding {
  /**
   * Maps view ids to slots; the largest slot is 3, so mapBindings needs a 4-slot array.
   */
  public static final SparseIntArray viewIds;

  /**
   * -1 counts as pending just like 1, so the binding reports work from construction on.
   */
  public long dirtyFlags = -1;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.label_select_model, 1);
    viewIds.put(R.id.aspect_view, 2);
    viewIds.put(R.id.tv_aspect_ratio, 3);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0x0L;
    }
  }

  public LayoutAspectRatioBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
  }

  private LayoutAspectRatioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (RelativeLayout) bindings[0],
        (View) bindings[2],
        (AppCompatTextView) bindings[3]);
    // Views the base class does not hold are still type-checked.
    AppCompatTextView labelSelectModel = (AppCompatTextView) bindings[1];
    rlContainer.setTag(null);
    // Storing this binding under the dataBinding tag key lets code holding only the root view find
    // it again.
    root.setTag(R.id.dataBinding, this);
    // Called last so the rebind it requests sees every field set.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Returns true for any variable id without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so every change returns false.
    switch (localFieldId) {
    }
    return false;
  }
}
