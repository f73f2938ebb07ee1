/*
 * Intercepts the system back press for a profile-picture editing fragment and navigates up in that
 * fragment's navigation graph. The callback is constructed enabled, so it takes over back presses
 * as soon as it is registered with a dispatcher.
 */
package app.navigation;

import androidx.activity.OnBackPressedCallback;

import com.quanevan.ui.fragment.EditProfilePicFragment;
import androidx.navigation.fragment.NavHostFragment;

public final class EditProfileBackCallback extends OnBackPressedCallback {
    public final EditProfilePicFragment fragment;

    public EditProfileBackCallback(EditProfilePicFragment onBackPressed) {
        super(true);
        this.fragment = onBackPressed;
    }

    @Override
    public final void handleOnBackPressed() {
        EditProfilePicFragment fragment = this.fragment;
        int defaultValue = EditProfilePicFragment.DEFAULT_FLAG;
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
