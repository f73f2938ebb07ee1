package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of view_action_button that ActionButtonView changes after it has inflated the layout
 * and looked them up.
 */
public final class ActionButtonViewBinding implements ViewBinding {
    public ConstraintLayout container;
    public AppCompatTextView text;
    public AppCompatImageView startIcon;
    public AppCompatImageView endIcon;
    public AppCompatTextView videoCredit;

    @Override
    public View getRoot() {
        return container;
    }
}
