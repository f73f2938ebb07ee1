/*
 * Binds the profile posts layout. ViewDataBinding.mapBindings() fills an eleven-slot array from
 * the id table, and the constructor passes ten of those views to the superclass. The remaining
 * methods only set, test and clear mDirtyFlags. No includes are declared, so nothing is forwarded
 * to child bindings, and executeBindings() updates no view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class FragmentProfilePostsBindingImpl extends ProfilePostsBinding {

  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Ids take slots 1–10 and slot 0 is the root, which is why 11 is passed to mapBindings().
    sViewsWithIds.put(R.id.progress_bar, 1);
    sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
    sViewsWithIds.put(R.id.rv_my_creations, 3);
    sViewsWithIds.put(R.id.root_error_profile, 4);
    sViewsWithIds.put(R.id.iv_models_empty, 5);
    sViewsWithIds.put(R.id.tv_no_models, 6);
    sViewsWithIds.put(R.id.tv_subtitle, 7);
    sViewsWithIds.put(R.id.cl_publish_now, 8);
    sViewsWithIds.put(R.id.tv_publish_a_creation, 9);
    sViewsWithIds.put(R.id.btn_publish, 10);
  }
  // Dirty Flag
  public long mDirtyFlags = -1L;

  public FragmentProfilePostsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
     // Passes null for the includes table because this layout declares none.
     this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private FragmentProfilePostsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow slot numbers, not table order: btn_publish, slot 10, is the first view argument
    // and progress_bar, slot 1, the third.
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.ProgressBar) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding() find this instance from the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with 1; any nonzero value makes hasPendingBindings() return true.
        mDirtyFlags = 1;
    }
    // Schedules executeBindings(), which only resets the flags.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // No expressions are bound, so clearing the flags is the whole pass.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Returns true for any id and keeps nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so this always returns false.
    switch (localFieldId) {
    }
    return false;
  }
}
