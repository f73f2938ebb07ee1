/*
 * Base binding that holds a top container, a bottom container and one extra object for two
 * different layouts. Each constructor fixes the concrete view types and the local field count it
 * passes to ViewDataBinding, while the fields use wider types so either layout shape fits.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding extends ViewDataBinding {

    public final ViewGroup bottomContainer;
    public final ViewGroup topContainer;
    public final Object extra;

    /**
     * Layout variant with two ConstraintLayouts and an included binding as the extra object;
     * passes 1 as the local field count.
     */
    public AppBarBinding(final Object bindingComponent, final View root, final ConstraintLayout topContainer, final ConstraintLayout bottomContainer, final BaseBinding extra) {
        super(bindingComponent, root, 1);
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.extra = extra;
    }

    public AppBarBinding(final Object bindingComponent, final View root, final AppBarLayout topContainer, final CoordinatorLayout bottomContainer, final AppCompatTextView extra) {
        super(bindingComponent, root, 0);
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.extra = extra;
    }
}
