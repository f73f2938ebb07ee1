package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Base of layout layout_incompatible_models_popup: the incompatible-models popup: the description text between an arrow on top and one at the bottom.
 */
public abstract class LayoutIncompatibleModelsPopupBinding extends ViewDataBinding {

    public final AppCompatImageView arrowTop;

    public final AppCompatTextView tvDescription;

    public final AppCompatImageView arrowBottom;

    public LayoutIncompatibleModelsPopupBinding(Object bindingComponent, View root, AppCompatImageView arrowTop, AppCompatTextView tvDescription, AppCompatImageView arrowBottom) {
        super(bindingComponent, root, 0);
        this.arrowTop = arrowTop;
        this.tvDescription = tvDescription;
        this.arrowBottom = arrowBottom;
    }

    /** Inflates layout_incompatible_models_popup on its own (the popup window holds its root). */
    public static LayoutIncompatibleModelsPopupBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.quanevan.R.layout.layout_incompatible_models_popup, null, false, null);
    }
}
