/*
 * Back-press callback, enabled from construction, that hands every back press to the profile
 * fragment's navigateBack instead of the default back handling.
 */
package app.navigation;

import androidx.activity.OnBackPressedCallback;

import com.quanevan.ui.fragment.UserProfileFragment;

public final class UserProfileBackCallback extends OnBackPressedCallback {
    public final UserProfileFragment fragment;

    public UserProfileBackCallback(UserProfileFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        fragment.navigateBack();
    }
}
