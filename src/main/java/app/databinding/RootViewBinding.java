/*
 * Abstract binding that stores one view in rootView. Both constructors pass 0 local observable
 * fields; the second takes the root view first and the binding component last, and types rootView
 * as ConstraintLayout.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RootViewBinding extends ViewDataBinding {
    public final View rootView;

    public RootViewBinding(Object bindingComponent, View root
        , View rootView
    ) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
    }

    public RootViewBinding(
            View view, ConstraintLayout rootView, Object o) {
        super(o, view, 0);
        this.rootView = rootView;
    }
}
