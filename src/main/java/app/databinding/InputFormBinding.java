/*
 * Abstract holder for a form layout: a label, an edit field, a helper text and a submit button
 * inside a constraint layout. Subclasses pass the views already located; the constructor only
 * stores them, and zero local fields means nothing observable is tracked.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class InputFormBinding extends ViewDataBinding {

    public final AppCompatTextView labelText;
    public final MaterialButton submitButton;
    public final AppCompatEditText inputField;
    public final ConstraintLayout rootLayout;

    public final AppCompatTextView helperText;

    public InputFormBinding(Object component, View rootView, MaterialButton submitButton, AppCompatEditText inputField, ConstraintLayout rootLayout, AppCompatTextView labelText, AppCompatTextView helperText) {
        // Parameters come in a different order from the field declarations, so callers must match
        // argument position, not field order.
        super(component, rootView, 0);

        this.submitButton = submitButton;
        this.inputField = inputField;
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.helperText = helperText;
    }
}
