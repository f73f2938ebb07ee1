/*
 * Abstract holder for a layout built from three nested bindings (header, body and footer) under a
 * constraint layout root. The constructor only stores what it is given.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FeatureListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final TextBinding headerSection;
    public final DualTextBinding footerSection;
    public final TextItemBinding bodySection;
    public final ConstraintLayout rootLayout;

    public FeatureListBinding(Object bindingComponent, View rootView, TextBinding headerSection,
                              DualTextBinding footerSection, TextItemBinding bodySection,
                              ConstraintLayout rootLayout) {
        // The base class sizes its local field tracking for three entries, where sibling holders
        // pass zero.
        super(bindingComponent, rootView, 3);

        this.headerSection = headerSection;
        this.footerSection = footerSection;
        this.bodySection = bodySection;
        this.rootLayout = rootLayout;
    }
}
