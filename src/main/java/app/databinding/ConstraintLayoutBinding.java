/*
 * Wraps one ConstraintLayout for a data-binding layout. Five constructors accept the same three
 * values in two orders, with or without a trailing value, and each one stores the container and
 * passes zero tracked fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintLayoutBinding extends ViewDataBinding  {

    public final ConstraintLayout container;

    // In the overloads below the trailing parameter is not used.
    public ConstraintLayoutBinding(View viewRoot, ConstraintLayout container, Object bindingComponent) {
        super(bindingComponent, viewRoot, 0);
        this.container = container;
    }

    public ConstraintLayoutBinding(View viewRoot, ConstraintLayout container, Object bindingComponent, int ignored) {
        super(bindingComponent, viewRoot, 0);
        this.container = container;
    }

    /**
     * A call with a bare null for all three arguments matches both this overload and the
     * View-first one, so it fails to compile; a cast is needed to pick one.
     */
    public ConstraintLayoutBinding(Object bindingComponent, View viewRoot, ConstraintLayout container) {
        super(bindingComponent, viewRoot, 0);
        this.container = container;
    }

    public ConstraintLayoutBinding(Object bindingComponent, View viewRoot, ConstraintLayout container, int ignored) {
        super(bindingComponent, viewRoot, 0);
        this.container = container;
    }

    public ConstraintLayoutBinding(Object bindingComponent, View viewRoot, ConstraintLayout container,
            Object ignored) {
        super(bindingComponent, viewRoot, 0);
        this.container = container;
    }

}
