/*
 * A minimal base binding holding only the root ConstraintLayout; the zero passed to
 * ViewDataBinding reserves no slots for observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public SingleViewBaseBinding(final Object _bindingComponent, final View root,
      final ConstraintLayout rootLayout) {
    super(_bindingComponent, root, 0);
    this.rootLayout = rootLayout;
  }
}
