/*
 * Moves the edit collection screen's root layout when the soft keyboard appears or disappears.
 * When the keyboard shows, the root's bottom margin is set to the keyboard height minus a spacing
 * dimension. When it hides, the root's constraints are cleared and its bottom margin is set to
 * zero. Each call copies the layout's current constraints, edits that copy and applies it back.
 */
package app.navigation;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.quanevan.R;
import com.quanevan.base.BaseActivity;
import com.quanevan.ui.fragment.EditCollectionFragment;

import app.databinding.FragmentEditCollectionBinding;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardLayoutListener implements BaseActivity.KeyboardVisibilityEventListener {
    public final EditCollectionFragment fragment;

    public KeyboardLayoutListener(EditCollectionFragment editCollectionFragment) {
        this.fragment = editCollectionFragment;
    }

    @Override
    public final void onVisibilityChanged(int keyboardHeight, boolean isVisible) {
        if (isVisible) {
            // Worked example: a 900 px keyboard and a 120 px spacing dimension give a 780 px
            // bottom margin. A keyboard shorter than the dimension gives a negative margin.
            int dimensionPixelSize = keyboardHeight - this.fragment.getResources().getDimensionPixelSize(R.dimen.spacing_xxxxxx_large);
            ConstraintSet constraintSet = new ConstraintSet();
            EditCollectionFragment editCollectionFragment = this.fragment;
            int defaultFlag = EditCollectionFragment.DEFAULT_FLAG;
            ConstraintLayout constraintLayout = ((FragmentEditCollectionBinding) editCollectionFragment.getBinding()).rootView;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.rootView");
            // Starting from a copy of the live constraints means applyTo changes only the margin
            // and leaves the other constraints as they were.
            constraintSet.clone(constraintLayout);
            constraintSet.setMargin(((FragmentEditCollectionBinding) editCollectionFragment.getBinding()).rootView.getId(), ConstraintSet.BOTTOM, dimensionPixelSize);
            constraintSet.applyTo(constraintLayout);
            return;
        }
        ConstraintSet constraintSet = new ConstraintSet();
        EditCollectionFragment editCollectionFragment = this.fragment;
        int defaultFlag = EditCollectionFragment.DEFAULT_FLAG;
        ConstraintLayout constraintLayout = ((FragmentEditCollectionBinding) editCollectionFragment.getBinding()).rootView;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.rootView");
        constraintSet.clone(constraintLayout);
        // clear drops every constraint held for the root id, not just the margin. After this,
        // applyTo leaves the root with only the zero bottom margin set in this copy.
        constraintSet.clear(((FragmentEditCollectionBinding) editCollectionFragment.getBinding()).rootView.getId());
        constraintSet.setMargin(((FragmentEditCollectionBinding) editCollectionFragment.getBinding()).rootView.getId(), ConstraintSet.BOTTOM, 0);
        constraintSet.applyTo(constraintLayout);
    }
}
