/*
 * Serves two controls on the edit-profile screen, with the mode fixed at construction. Mode 0
 * opens a new UsernameFragment as a dialog on the activity's fragment manager, with is_bio_clicked
 * set to true in its arguments. Every other mode calls the fragment's navigateWithEditFlag.
 */
package app.navigation;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quanevan.ui.fragment.EditProfileFragment;
import com.quanevan.ui.fragment.UsernameFragment;
import kotlin.jvm.internal.Intrinsics;

public final class EditProfileClickListener3 implements View.OnClickListener {

    public final int mode;
    public final EditProfileFragment fragment;

    public EditProfileClickListener3(EditProfileFragment editProfileFragment, int i) {
        this.mode = i;
        this.fragment = editProfileFragment;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                Fragment fragment = this.fragment;
                int i = EditProfileFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The arguments are attached before show so the new fragment can read the flag as
                // soon as it is created.
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_bio_clicked", true);
                UsernameFragment usernameFragment = new UsernameFragment();
                usernameFragment.setArguments(bundle);
                usernameFragment.show(fragment.requireActivity().getSupportFragmentManager(), usernameFragment.getTag());
                return;
            default:
                Fragment fragment2 = this.fragment;
                int i2 = EditProfileFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                ((EditProfileFragment) fragment2).navigateWithEditFlag();
                return;
        }
    }
}
