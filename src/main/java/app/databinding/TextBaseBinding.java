/*
 * Keeps the one text view of the model-agreement list item layout in a final field. A concrete
 * subclass passes it in, and no observable fields are watched.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout list_item_model_agreement, shared by its configuration variants.
 */
public abstract class TextBaseBinding extends ViewDataBinding {

    public final AppCompatTextView tvText;

    public TextBaseBinding(Object bindingComponent, View root, AppCompatTextView tvText) {
        super(bindingComponent, root, 0);
        this.tvText = tvText;
    }
}
