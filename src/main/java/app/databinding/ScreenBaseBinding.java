/*
 * Abstract binding that exposes a top and a bottom container as ViewGroup. One of two constructors
 * fills them: a pair of ConstraintLayouts, or a CoordinatorLayout with a Toolbar.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ScreenBaseBinding extends ViewDataBinding {
    public final ViewGroup topContainer;
    public final ViewGroup bottomContainer;

    public ScreenBaseBinding(Object bindingComponent, View rootView,
                             ConstraintLayout topContainer,
                             ConstraintLayout bottomContainer) {
        super(bindingComponent, rootView, 0);
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
    }

    /**
     * The overloads differ only in argument types; passing null for both containers matches either
     * one, so the call needs a cast to compile.
     */
    public ScreenBaseBinding(Object bindingComponent, View rootView,
                             CoordinatorLayout topContainer,
                             Toolbar bottomContainer) {
        super(bindingComponent, rootView, 0);
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
    }
}
