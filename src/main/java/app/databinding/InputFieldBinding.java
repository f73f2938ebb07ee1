/*
 * Declares the abstract binding type for an input row, holding a confirm button, an edit field and
 * a clear icon as public final fields set once by the constructor; a local field count of 0 means
 * no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class InputFieldBinding extends ViewDataBinding {

    public InputFieldBinding(Object component, View root, MaterialButton confirmButton, AppCompatEditText inputField, AppCompatImageView clearIcon) {
        super(component, root, 0);

        this.confirmButton = confirmButton;
        this.inputField = inputField;
        this.clearIcon = clearIcon;

    }

    public final MaterialButton confirmButton;
    public final AppCompatEditText inputField;
    public final AppCompatImageView clearIcon;

}
