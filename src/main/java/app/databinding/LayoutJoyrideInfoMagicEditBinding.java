/*
 * Abstract data-binding base that keeps one LinearLayout, assigned once in the constructor, for
 * subclasses that map the layout's views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutJoyrideInfoMagicEditBinding extends ViewDataBinding {

    public final LinearLayout container;

    public LayoutJoyrideInfoMagicEditBinding(Object bindingComponent, View root, LinearLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }

}
