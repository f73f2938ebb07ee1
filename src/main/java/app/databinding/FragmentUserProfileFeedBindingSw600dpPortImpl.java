/*
 * Binds the sw600dp portrait variant of the user profile feed layout, which holds four objects:
 * the root ConstraintLayout, an included toolbar layout, a SwipeRefreshLayout and the video
 * RecyclerView. The static tables tell mapBindings where each object sits in the bindings array,
 * and the private constructor casts each slot into a base class field. There are no variables or
 * observed fields, so rebinding only clears this binding's flags and passes the same calls on to
 * the toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanevan.R;
import com.quanevan.utils.CustomVideoPlayerRecyclerView;

public final class FragmentUserProfileFeedBindingSw600dpPortImpl extends FragmentUserProfileFeedBinding {

  public static final IncludedLayouts bindingsInfo;

  public static final SparseIntArray viewsWithIds;

  public long dirtyFlags;

  static {
    // Four slots, 0 to 3, matching the casts in the private constructor.
    bindingsInfo = new IncludedLayouts(4);
    String[] includes = new String[] {
      "layout_toolbar"
    };
    // The toolbar include sits inside the view at slot 0 and its binding fills slot 1.
    bindingsInfo.setIncludes(0, includes, new int[] {
      1
    }, new int[] {
      R.layout.layout_toolbar
    });
    // Slot numbers here must agree with the casts in the private constructor, or those casts throw
    // ClassCastException.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.srl_feed, 2);
    viewsWithIds.put(R.id.rv_feed, 3);
  }


  public FragmentUserProfileFeedBindingSw600dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 4 views in tree; 1 included layout; 2 views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, bindingsInfo, viewsWithIds));
  }

  private FragmentUserProfileFeedBindingSw600dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (CustomVideoPlayerRecyclerView) bindings[3], 
      (SwipeRefreshLayout) bindings[2], 
      (LayoutToolbarBinding) bindings[1], 
      (ConstraintLayout) bindings[0]);
    // Every bit is set until invalidateAll() at the end of the constructor rewrites the value to
    // 0x2.
    this.dirtyFlags = 0xffffffffffffffffL;
    ViewDataBinding _old_toolbarSlot = this.toolbarSlot;
    if(_old_toolbarSlot != null) {
      setContainedBinding(_old_toolbarSlot);
    }
    this.rootLayout.setTag(null);
    // Lets DataBindingUtil find this binding from the root view.
    root.setTag(R.id.dataBinding,this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0x0L;
    }
    // The toolbar's own bindings run after this binding's flags are cleared.
    executeBindingsOn(this.toolbarSlot);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if(dirtyFlags != 0x0) {
            return true;
        }
    }
    if(this.toolbarSlot.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        this.dirtyFlags = 0x2L;
    }
    this.toolbarSlot.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbarSlot.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields, the empty switch always falls through to false, so no field
    // change triggers a rebind.
    switch (localFieldId) {
    }
    return false;
  }
}
