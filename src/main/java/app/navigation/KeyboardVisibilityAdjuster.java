package app.navigation;

import androidx.constraintlayout.widget.ConstraintSet;

import com.quanevan.R;
import com.quanevan.base.BaseActivity;
import com.quanevan.ui.fragment.EditBlendFragment;
import app.databinding.InputFormBinding;

/**
 * Moves the blend input form's root layout when the soft keyboard is shown or hidden.
 */
public final class KeyboardVisibilityAdjuster implements BaseActivity.KeyboardVisibilityEventListener {
    public final EditBlendFragment fragment;

    public KeyboardVisibilityAdjuster(EditBlendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onVisibilityChanged(int visibleDrawHeight, boolean isVisible) {
        if (isVisible) {
            // A fixed dimension is subtracted from the visible height. For example, 900 px visible
            // and a 120 px dimension give 780. The result is negative when the visible height is
            // smaller than the dimension.
            int marginSpecifiedDiff =
                    visibleDrawHeight - fragment.getResources().getDimensionPixelSize(R.dimen.spacing_xxxxxx_large);
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.f(((InputFormBinding) fragment.getBinding()).rootLayout);
            constraintSet.g(
                    ((InputFormBinding) fragment.getBinding()).rootLayout.getId(),
                    ((InputFormBinding) fragment.getBinding()).rootLayout.getId(), marginSpecifiedDiff);
            constraintSet.b(((InputFormBinding) fragment.getBinding()).rootLayout);
        } else {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.f(((InputFormBinding) fragment.getBinding()).rootLayout);
            constraintSet.e(((InputFormBinding) fragment.getBinding()).rootLayout.getId());
            // On hide, 0 is passed instead of the keyboard-based value.
            constraintSet.g(((InputFormBinding) fragment.getBinding()).rootLayout.getId(),
                    ((InputFormBinding) fragment.getBinding()).rootLayout.getId(), 0);
            constraintSet.b(((InputFormBinding) fragment.getBinding()).rootLayout);
        }
    }
}
