/*
 * Moves a fragment's content layout in response to keyboard visibility events. When the keyboard
 * appears, it sets the layout's bottom margin to the keyboard height minus a spacing dimension.
 * When the keyboard hides, it clears the layout's constraints in the set and resets that margin to
 * zero. Both branches copy the current constraints out of the ConstraintLayout, change them and
 * apply them back.
 */
package app.navigation;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.quanevan.R;
import com.quanevan.base.BaseActivity;
import com.quanevan.ui.fragment.DeleteAllModeratedCreationsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardInsetsListener implements BaseActivity.KeyboardVisibilityEventListener {
    public final DeleteAllModeratedCreationsFragment fragment;

    public KeyboardInsetsListener(DeleteAllModeratedCreationsFragment deleteAllModeratedCreationsFragment) {
        this.fragment = deleteAllModeratedCreationsFragment;
    }

    @Override
    public final void onVisibilityChanged(int keyboardHeight, boolean isVisible) {
        if (isVisible) {
            // The margin is the keyboard height less a fixed spacing, for example 800 - 120 = 680
            // pixels. It goes negative if the keyboard height is smaller than the dimension.
            int dimensionPixelSize = keyboardHeight - this.fragment.getResources().getDimensionPixelSize(R.dimen.spacing_xxxxxx_large);
            ConstraintSet constraintSet = new ConstraintSet();
            DeleteAllModeratedCreationsFragment bottomSheetDialogFragment = this.fragment;
            int actualFlags = DeleteAllModeratedCreationsFragment.DEFAULT_VALUE6;
            ConstraintLayout constraintLayout = bottomSheetDialogFragment.getBinding().contentLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.rootView");
            // Cloning copies the layout's existing constraints, so applying the set later changes
            // only what is modified below.
            constraintSet.clone(constraintLayout);

            int id = bottomSheetDialogFragment.getBinding().contentLayout.getId();
            // The margin is set on the content layout's own id within the set that was cloned from
            // that same layout.
            constraintSet.setMargin(id, ConstraintSet.BOTTOM, dimensionPixelSize);
            constraintSet.applyTo(constraintLayout);

        } else {
            ConstraintSet constraintSet2 = new ConstraintSet();
            DeleteAllModeratedCreationsFragment bottomSheetDialogFragment2 = this.fragment;
            int actualFlags2 = DeleteAllModeratedCreationsFragment.DEFAULT_VALUE6;
            ConstraintLayout constraintLayout2 = bottomSheetDialogFragment2.getBinding().contentLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.rootView");
            constraintSet2.clone(constraintLayout2);

            // clear removes every constraint recorded for this id in the set before the bottom
            // margin is set back to 0.
            constraintSet2.clear(bottomSheetDialogFragment2.getBinding().contentLayout.getId());
            constraintSet2.setMargin(bottomSheetDialogFragment2.getBinding().contentLayout.getId(), ConstraintSet.BOTTOM, 0);
            constraintSet2.applyTo(constraintLayout2);

        }
    }
}
