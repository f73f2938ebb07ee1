/*
 * Holds a button and a text label as final fields for a subclass that maps them from a layout, and
 * it registers no observable fields (count 0).
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final AppCompatTextView label;

    public ButtonTextBinding(Object bindingComponent, View root, MaterialButton button, AppCompatTextView label) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.label = label;
    }
}
