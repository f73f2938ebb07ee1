/*
 * Abstract base that exposes one root ConstraintLayout as a final field and, through the 0 passed
 * to super, tracks no observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SingleRootBinding extends ViewDataBinding {
    public SingleRootBinding(Object obj, View view, ConstraintLayout rootLayout) {
        super(obj, view, 0);
        this.rootLayout = rootLayout;
    }

    public final ConstraintLayout rootLayout;
}
