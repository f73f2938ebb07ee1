/*
 * Binds a layout that is a single text view acting as its own root. mapBindings with size 1 and no
 * id tables returns only that view in slot 0, and it is handed to SingleTextBinding as text. With
 * no variables, a rebind only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class LabelBinding extends SingleTextBinding {

  public LabelBinding(DataBindingComponent bindingComponent, View root) {
    // Size 1 and null tables map only the root; any id-tagged child added to the layout would need
    // a larger array and a table.
    super(bindingComponent, root, (AppCompatTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    // text is the root here, so this clears its plain tag, while the keyed dataBinding tag set
    // next stays.
    this.text.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Accepts every variableId with true even though none is declared.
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
