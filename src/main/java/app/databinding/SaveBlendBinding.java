/*
 * Binds the save-blend screen layout and passes its views to SaveBlendBase. mapBindings fills
 * eleven slots from the include and ID tables. The toolbar layout, included inside the app bar, is
 * linked as a child binding, and invalidation, pending checks, rebinds and the lifecycle owner are
 * forwarded to it. The class keeps no variables or observed fields, so its dirty flags only mark a
 * rebind as pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quanevan.R;

public final class SaveBlendBinding extends SaveBlendBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1L, so the binding is pending before the first rebind; any nonzero value means work
   * is due.
   */
  public long mDirtyFlags = -1L;

  public SaveBlendBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The size 11 is one more than the highest slot, 10 for tvCancelPreset.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private SaveBlendBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (LayoutToolbarBinding) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // Both bound containers, the app bar and the root, have their layout tags cleared once
    // mapBindings has used them.
    this.appbar.setTag(null);
    this.clSaveBlend.setTag(null);
    // Link the included layout's binding back to this one.
    ViewDataBinding binding = this.toolbarBinding;
    if (binding != null) {
        // Containing the toolbar binding makes its rebind requests go through this one.
        setContainedBinding(binding);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The toolbar binding is reset as well, so it is bound again with this one.
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending toolbar rebind makes this return true even when the local flags are zero.
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Nothing local to bind; after the flags are cleared, only the toolbar's pending bindings run.
    executeBindingsOn(toolbarBinding);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar's observers follow the same lifecycle owner as this binding.
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // Here the include's parent is slot 1, the AppBarLayout, not the root; layout_toolbar fills
    // slot 2, the LayoutToolbarBinding cast in the constructor.
    sIncludes.setIncludes(
        1
        , new String[] {"layout_toolbar"}, new int[] {2}, new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_save_new_blend, 3);
    sViewsWithIds.put(R.id.fl_separator, 4);
    sViewsWithIds.put(R.id.separator, 5);
    sViewsWithIds.put(R.id.tv_label_select_a_blend_to_overwrite, 6);
    sViewsWithIds.put(R.id.rv_model_combinations, 7);
    sViewsWithIds.put(R.id.ll_buttons, 8);
    sViewsWithIds.put(R.id.btn_overwrite, 9);
    sViewsWithIds.put(R.id.tvCancelPreset, 10);
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Reports any variable id as set and keeps nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this never marks the binding dirty.
    switch (localFieldId) {
    }
    return false;
  }
}
