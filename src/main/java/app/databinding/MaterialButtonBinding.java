/*
 * Exposes a single MaterialButton from a bound layout; the 0 passed to ViewDataBinding means no
 * observable local fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class MaterialButtonBinding extends ViewDataBinding {

    public final MaterialButton button;

    public MaterialButtonBinding(Object bindingComponent, View root, MaterialButton button) {
        super(bindingComponent, root, 0);
        this.button = button;
    }

}
