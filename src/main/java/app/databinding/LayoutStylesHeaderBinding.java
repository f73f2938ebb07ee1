/*
 * Abstract binding base that holds an image view, a title text view and a root ConstraintLayout.
 * Its constructor takes the root view first and the binding component last, the reverse of the
 * super call's order, so subclasses must pass arguments in this order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutStylesHeaderBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView imageView;

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public final androidx.appcompat.widget.AppCompatTextView titleText;

  public LayoutStylesHeaderBinding(View root, androidx.appcompat.widget.AppCompatImageView imageView
      , androidx.appcompat.widget.AppCompatTextView titleText
      , androidx.constraintlayout.widget.ConstraintLayout rootLayout
      , Object bindingComponent) {
    // 0 local fields, so this base tracks no observables.
    super(bindingComponent, root, 0);
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }
}
