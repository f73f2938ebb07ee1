/*
 * Handles two clicks on the profile-picture editing screen, chosen by the type code. Code 0
 * navigates back up. Any other value opens a confirmation dialog whose positive button asks the
 * view model to delete the profile picture.
 */
package app.navigation;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quanevan.R;
import com.quanevan.ui.fragment.EditProfilePicFragment;
import androidx.core.content.ContextCompat;
import androidx.navigation.fragment.NavHostFragment;

public final class ProfilePicClickListener implements View.OnClickListener {
    public final EditProfilePicFragment fragment;
    public final int type;

    public ProfilePicClickListener(EditProfilePicFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                NavHostFragment.findNavController(this.fragment).navigateUp();
                break;
            default:
                AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.requireContext());
                builder.setMessage(R.string.remove_profile_pic)
                        .setPositiveButton(R.string.remove, (dialog, which) -> this.fragment.getViewModel().deleteProfilePic())
                        .setNegativeButton(R.string.cancel, new app.listeners.CancelDialogClickListener(5));
                builder.setCancelable(true);
                AlertDialog dialog = builder.create();
                dialog.show();
                // The buttons are fetched only after show(), because AlertDialog creates them when
                // it is shown; -1 and -2 are the positive and negative button constants.
                Button positiveButton = dialog.getButton(-1);
                TextView negativeButton = dialog.getButton(-2);
                Context context = this.fragment.requireContext();
                negativeButton.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                // The positive button is coloured as an error and the negative one with the
                // primary colour.
                positiveButton.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.colorError));
                break;
        }
    }
}
