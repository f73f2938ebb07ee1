/*
 * Moves an EditBlendFragment's input form as the soft keyboard shows and hides, by rewriting the
 * bottom margin of the form's root layout through a ConstraintSet. When the keyboard is visible,
 * the margin becomes the reported visible draw height minus the spacing_xxxxxx_large dimension.
 * When it is hidden, the root's constraints are cleared and the margin is reset to 0.
 */
package app.navigation;

import androidx.constraintlayout.widget.ConstraintSet;

import com.quanevan.R;
import com.quanevan.base.BaseActivity;
import com.quanevan.ui.fragment.EditBlendFragment;
import app.databinding.InputFormBinding;

public final class KeyboardVisibilityAdjuster implements BaseActivity.KeyboardVisibilityEventListener {
    public final EditBlendFragment fragment;

    public KeyboardVisibilityAdjuster(EditBlendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onVisibilityChanged(int visibleDrawHeight, boolean isVisible) {
        if (isVisible) {
            // Example: a visible draw height of 900 px with a 100 px dimension gives an 800 px
            // bottom margin. A height below the dimension gives a negative margin.
            int marginSpecifiedDiff =
                    visibleDrawHeight - fragment.getResources().getDimensionPixelSize(R.dimen.spacing_xxxxxx_large);
            ConstraintSet constraintSet = new ConstraintSet();
            // Cloned from the current layout so that applyTo writes back the existing constraints
            // with only the margin changed.
            constraintSet.clone(((InputFormBinding) fragment.getBinding()).rootLayout);
            constraintSet.setMargin(
                    ((InputFormBinding) fragment.getBinding()).rootLayout.getId(),
                    ConstraintSet.BOTTOM, marginSpecifiedDiff);
            constraintSet.applyTo(((InputFormBinding) fragment.getBinding()).rootLayout);
        } else {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(((InputFormBinding) fragment.getBinding()).rootLayout);
            // Clearing the root's entry drops every constraint recorded for that id before the
            // zero margin is set, unlike the visible branch, which keeps them.
            constraintSet.clear(((InputFormBinding) fragment.getBinding()).rootLayout.getId());
            constraintSet.setMargin(((InputFormBinding) fragment.getBinding()).rootLayout.getId(),
                    ConstraintSet.BOTTOM, 0);
            constraintSet.applyTo(((InputFormBinding) fragment.getBinding()).rootLayout);
        }
    }
}
