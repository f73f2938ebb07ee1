/*
 * Holds a LinearLayout and its text view for a data-binding layout, both fixed once the subclass
 * constructor passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBinding extends ViewDataBinding  {

    public final LinearLayout container;
    public final AppCompatTextView textView;

    public LinearTextBinding(Object bindingComponent, View viewRoot, LinearLayout container,
        AppCompatTextView textView) {
        // Zero tracked observable fields.
        super(bindingComponent, viewRoot, 0);
        this.container = container;
        this.textView = textView;
    }

}
