/*
 * Binds the default fragment_users layout: nine slots, with user_option_layout included at slot 1
 * as a LinearPanelBinding and the other views found by id. The constructor casts the slots into
 * FragmentUsersBinding's fields, links the include, tags the root and calls invalidateAll. That
 * call marks both this binding and the include and requests a rebind. Later calls to
 * executeBindings, hasPendingBindings and setLifecycleOwner touch this binding's dirtyFlags under
 * its lock and then pass on to includedBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanevan.R;

public final class FragmentUsersBindingImpl extends FragmentUsersBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1;

  static {
    // Nine slots, 0 to 8; slot 0 is the root ConstraintLayout.
    includedLayouts = new ViewDataBinding.IncludedLayouts(9);
    final String[] includes0 = {"user_option_layout"};
    // The included layout sits at index 1 inside the root view.
    includedLayouts.setIncludes(0, includes0, new int[]{1}, new int[]{R.layout.user_option_layout});
    viewIds = new SparseIntArray();
    // Slots 2 to 8 must match the casts in the private constructor.
    viewIds.put(R.id.srl_leaderboard, 2);
    viewIds.put(R.id.rv_leaderboard_ranking, 3);
    viewIds.put(R.id.srlTopUsers, 4);
    viewIds.put(R.id.rvTopUsers, 5);
    viewIds.put(R.id.ivNoSearchResult, 6);
    viewIds.put(R.id.labelNoSearchResult, 7);
    viewIds.put(R.id.groupEmptySearch, 8);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // hasPendingBindings() treats any nonzero value, 0x2 included, as pending work, and only
      // executeBindings() sets it back to 0.
      dirtyFlags = 0x2L;
    }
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
    // This is checked only when this binding's own flags are zero.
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
        // The include is rebound after the local flags are cleared.
        executeBindingsOn(includedBinding);
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Keeps the include's observers on the same owner as this binding.
      includedBinding.setLifecycleOwner(lifecycleOwner);
  }

  public FragmentUsersBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
  }

  private FragmentUsersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the base constructor: the group at slot 8 comes first and the include at slot
    // 1 comes last.
    super(bindingComponent, root,
        (Group) bindings[8],
        (RecyclerView) bindings[3],
        (RecyclerView) bindings[5],
        (SwipeRefreshLayout) bindings[2],
        (SwipeRefreshLayout) bindings[4],
        (LinearPanelBinding) bindings[1]);
    // Views the base class does not hold are still type-checked.
    AppCompatImageView ivNoSearchResult = (AppCompatImageView) bindings[6];
    AppCompatTextView labelNoSearchResult = (AppCompatTextView) bindings[7];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Marks this binding as the one that contains the included binding.
    ViewDataBinding containedBinding = this.includedBinding;
    if (containedBinding != null) {
      setContainedBinding(containedBinding);
    }
    // Lets DataBindingUtil return this binding for the root view.
    root.setTag(R.id.dataBinding, this);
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
