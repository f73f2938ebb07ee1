/*
 * Abstract binding base passing component and root to ViewDataBinding, with zero observable
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BindingBase extends ViewDataBinding {
    
    public BindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
