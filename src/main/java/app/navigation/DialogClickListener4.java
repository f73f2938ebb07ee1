/*
 * Handles a dialog button press for one of several screens, choosing the action from the type code
 * fixed at construction. Each code expects the stored fragment to be a particular screen class and
 * casts it, so a mismatched pair fails with ClassCastException when the button is pressed. The
 * pressed button index is never read, so an instance reacts the same way to any button it is
 * attached to.
 */
package app.navigation;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.quanevan.base.BaseFragment;
import com.quanevan.ui.fragment.CropImageFragment;
import com.quanevan.ui.fragment.EditPromptFragment;
import com.quanevan.ui.fragment.MyUploadsFragment;
import com.quanevan.ui.fragment.MyUploadsRepoFragment;
import com.quanevan.ui.fragment.UserProfileFragment;
import com.quanevan.ui.viewModels.MyUploadsViewModel;
import com.quanevan.ui.viewModels.UserProfileViewModel;
import androidx.navigation.fragment.NavHostFragment;

public final class DialogClickListener4 implements DialogInterface.OnClickListener {
    public final int type;
    public final BaseFragment fragment;

    public DialogClickListener4(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Codes 0 to 3 are matched explicitly; every other value, negatives included, falls
        // through to the profile unfollow branch.
        switch (type) {
            case 0: {
                CropImageFragment cropImageFragment = (CropImageFragment) fragment;
                NavHostFragment.findNavController(cropImageFragment).navigateUp();
                return;
            }
            case 1: {
                EditPromptFragment editPromptFragment = (EditPromptFragment) fragment;
                // Cancelling first dismisses the dialog before the screen it belongs to is closed.
                dialog.cancel();
                editPromptFragment.closeScreen();
                return;
            }
            case 2: {
                MyUploadsFragment uploadsFragment = (MyUploadsFragment) fragment;
                dialog.cancel();
                ((MyUploadsViewModel) uploadsFragment.getViewModel()).deleteLibraryImages();
                return;
            }
            case 3: {
                // Opens the system settings page of this app
                Fragment repoFragment = (MyUploadsRepoFragment) fragment;
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package URI names this app's own package, read from the hosting activity,
                // which requireActivity requires to be attached.
                Uri uri = Uri.fromParts("package", repoFragment.requireActivity().getPackageName(), null);
                intent.setData(uri);
                repoFragment.startActivity(intent);
                return;
            }
            default: {
                UserProfileFragment profileFragment = (UserProfileFragment) fragment;
                ((UserProfileViewModel) profileFragment.getViewModel()).onClickUnfollow();
                // The follow result is reported as false right after the view model records the
                // unfollow.
                profileFragment.sendFollowResult(false);
                return;
            }
        }
    }
}
