/*
 * Routes a click on an edit-profile view to one of two fragment actions, chosen by the clickId
 * fixed at construction.
 */
package app.navigation;

import android.view.View;

import com.quanevan.ui.fragment.EditProfileFragment;

import kotlin.jvm.internal.Intrinsics;

public final class EditProfileClickListener implements View.OnClickListener {
    public final int clickId;

    public final EditProfileFragment fragment;

    public EditProfileClickListener(EditProfileFragment fragment, int clickId) {
        this.clickId = clickId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // clickId 0 sends a back press through the activity's OnBackPressedDispatcher. Any other
        // value, including negatives, starts the edit navigation instead.
        switch (this.clickId) {
            case 0:
                EditProfileFragment editProfileFragment = this.fragment;
                // Throws if the listener was built with a null fragment, before any fragment call
                // is made.
                Intrinsics.checkNotNullParameter(editProfileFragment, "this$0");
                editProfileFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                EditProfileFragment editProfileFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(editProfileFragment2, "this$0");
                editProfileFragment2.navigateWithEditFlag();
                return;
        }
    }
}
