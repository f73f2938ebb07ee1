/*
 * Click handling for the edit-profile screen: mode 0 opens the username sheet, and any other mode
 * calls the fragment's navigateWithEditFlag.
 */
package app.navigation;

import android.os.Bundle;
import android.view.View;

import com.quanevan.ui.fragment.EditProfileFragment;
import com.quanevan.ui.fragment.UsernameFragment;

public final class EditProfileClickListener2 implements View.OnClickListener {
    public final int mode;
    public final EditProfileFragment fragment;

    public EditProfileClickListener2(EditProfileFragment fragment,
                                     int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_bio_clicked", false);
                UsernameFragment usernameFragment = new UsernameFragment();
                // Arguments are set before show so the sheet can read them when it is created.
                usernameFragment.setArguments(bundle);
                // Shown on the activity's fragment manager rather than on this fragment's child
                // manager.
                usernameFragment.show(fragment.requireActivity().getSupportFragmentManager(), usernameFragment.getTag());
                break;
            default:
                fragment.navigateWithEditFlag();
        }
    }
}
