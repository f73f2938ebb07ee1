/*
 * Binds a reward card layout: the static table maps four view ids to slots, the constructor
 * collects the tree's views through mapBindings and passes them to the superclass, and dirtyFlags
 * records whether a rebind is pending. invalidateAll sets a flag and requests a rebind,
 * executeBindings clears the flags, and hasPendingBindings reports any set flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.quanevan.R;

public final class RewardItemBinding extends AbstractCardBinding {

  /**
   * Values are indexes into the array mapBindings returns; slot 0, the root card, has no entry.
   */
  public static final SparseIntArray viewsWithIds;

  public long dirtyFlags;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.iv_info, 1);
    viewsWithIds.put(R.id.iv_reward_type, 2);
    viewsWithIds.put(R.id.tv_reward_type, 3);
    viewsWithIds.put(R.id.tv_btn_select, 4);
  }


  public RewardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 5 views in tree; 4 views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
  }

  private RewardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 is passed before slot 3, so the superclass receives them in that order.
    super(bindingComponent, root, (CardView) bindings[0], 
      (AppCompatImageView) bindings[1], 
      (AppCompatImageView) bindings[2], 
      (AppCompatTextView) bindings[4], 
      (AppCompatTextView) bindings[3]);
    // All bits set means a rebind is pending; invalidateAll below then narrows it to 1.
    this.dirtyFlags = 0xffffffffffffffffL;
    this.cardView.setTag(null);
    root.setTag(R.id.dataBinding,this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if(dirtyFlags != 0x0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Every id reports success, since nothing is stored.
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
