/*
 * Abstract base for the empty-favourites generate layout; it keeps the root ConstraintLayout in a
 * final field and passes a local field count of 0 to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutGenerateFavEmptyBinding extends ViewDataBinding {
  
  public final ConstraintLayout rootLayout;
  
  public LayoutGenerateFavEmptyBinding(Object bindingComponent, View root, ConstraintLayout rootLayout) {
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
  }
}
