/*
 * Adds no views or fields; it only forwards to ViewDataBinding with zero local field slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {

    public ViewBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

}
