/*
 * Abstract binding that keeps one AppCompatTextView in the final public field label, set once when
 * a subclass calls the constructor; it tells ViewDataBinding to track no local observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LabelOnlyBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final AppCompatTextView label;

    public LabelOnlyBinding(Object bindingComponent, View root
        , AppCompatTextView label
    ) {
        super(bindingComponent, root, 0);
        this.label = label;
    }

}
