package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;

/**
 * Base of layout custom_model_image_chooser: the custom-model image chooser: the info text and the choose button.
 */
public abstract class CustomModelImageChooserBinding extends ViewDataBinding {

    public final AppCompatTextView infoText;

    public final MaterialButton chooseButton;

    public CustomModelImageChooserBinding(Object bindingComponent, View root, AppCompatTextView infoText, MaterialButton chooseButton) {
        super(bindingComponent, root, 0);
        this.infoText = infoText;
        this.chooseButton = chooseButton;
    }
}
