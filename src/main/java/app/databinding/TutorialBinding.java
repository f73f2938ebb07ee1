package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.button.MaterialButton;

/**
 * Base of layout activity_tutorial: the tutorial screen: the current step's image and the next/done button.
 */
public abstract class TutorialBinding extends ViewDataBinding {

    public final MaterialButton nextButton;

    public final AppCompatImageView tutorialImage;

    public TutorialBinding(Object bindingComponent, View root, MaterialButton nextButton, AppCompatImageView tutorialImage) {
        super(bindingComponent, root, 0);
        this.nextButton = nextButton;
        this.tutorialImage = tutorialImage;
    }
}
