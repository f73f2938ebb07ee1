/*
 * Holds a row's icon and its ConstraintLayout container for subclasses and tracks no observable
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageRowBinding extends ViewDataBinding {
  public static final int NONE;

  public final androidx.constraintlayout.widget.ConstraintLayout layout;

  public final androidx.appcompat.widget.AppCompatImageView icon;

  static {
    NONE = 0;
  }

  /**
   * Takes icon before layout, the reverse of the field order, and takes bindingComponent last.
   */
  public ImageRowBinding(View root
        , androidx.appcompat.widget.AppCompatImageView icon
        , androidx.constraintlayout.widget.ConstraintLayout layout
        , Object bindingComponent
      ) {
    // Passes 0 because no observable local fields are tracked.
    super(bindingComponent, root, 0);
          this.layout = layout;
          this.icon = icon;
      }
}
