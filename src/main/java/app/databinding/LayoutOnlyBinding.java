/*
 * Exposes a single ConstraintLayout root as a final field for a subclass binding, with no
 * observable fields registered.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutOnlyBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public LayoutOnlyBinding(Object bindingComponent, View root, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }
}
