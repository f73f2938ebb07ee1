/*
 * Holds the one ShapeableImageView of a most-liked-creations list item and inflates that layout
 * into its binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAG = 0;

  @NonNull
  public final ShapeableImageView image;

  public ShapeImageBinding(Object _bindingComponent, View _root,
      ShapeableImageView image) {
    // Zero local field slots: nothing is observed for change tracking.
    super(_bindingComponent, _root, 0);
    this.image = image;
  }

    public static ShapeImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Null uses the default binding component.
        return ViewDataBinding.inflateInternal(inflater, com.quanevan.R.layout.list_item_most_liked_creations, root, attachToRoot, null);
    }
}
