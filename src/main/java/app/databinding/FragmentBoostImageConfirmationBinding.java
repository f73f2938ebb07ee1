/*
 * Holds the four views of the boost confirmation layout as final fields, set once by the subclass
 * constructor after it has mapped them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;

/**
 * Base of layout fragment_boost_image_confirmation: the boost confirmation: the creation's image, the boost button and the close and cancel buttons.
 */
public abstract class FragmentBoostImageConfirmationBinding extends ViewDataBinding {

    public final AppCompatImageView closeButton;

    public final AppCompatImageView creationImage;

    public final MaterialButton boostButton;

    /**
     * Typed as a text view, so callers get an AppCompatTextView here, not a MaterialButton.
     */
    public final AppCompatTextView cancelButton;

    public FragmentBoostImageConfirmationBinding(Object bindingComponent, View root, AppCompatImageView closeButton, AppCompatImageView creationImage, MaterialButton boostButton, AppCompatTextView cancelButton) {
        // 0 tells ViewDataBinding that this binding observes no fields.
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.creationImage = creationImage;
        this.boostButton = boostButton;
        this.cancelButton = cancelButton;
    }
}
