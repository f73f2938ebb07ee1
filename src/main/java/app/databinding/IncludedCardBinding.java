/*
 * Pairs a ConstraintLayout with the StatsBinding of an included layout; the 1 passed to
 * ViewDataBinding reserves one local field slot, and subclasses supply the lifecycle.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IncludedCardBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final StatsBinding includedBinding;

    public IncludedCardBinding(Object bindingComponent, View root, StatsBinding includedBinding, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 1);
        this.includedBinding = includedBinding;
        this.rootLayout = rootLayout;
    }

}
