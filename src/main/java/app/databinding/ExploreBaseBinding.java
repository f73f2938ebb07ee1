/*
 * Holds a single reference to the root ConstraintLayout of a list item layout, set once by a
 * subclass constructor, with no observed fields.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout list_item_my_creation_small, shared by its configuration variants.
 */
public abstract class ExploreBaseBinding extends ViewDataBinding {

    public final ConstraintLayout view0;

    public ExploreBaseBinding(Object bindingComponent, View root, ConstraintLayout view0) {
        super(bindingComponent, root, 0);
        this.view0 = view0;
    }
}
