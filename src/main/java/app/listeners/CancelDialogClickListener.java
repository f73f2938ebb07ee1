/*
 * Cancels the dialog it is attached to when one of its buttons is pressed. The index given to the
 * constructor selects a case in onClick. Values 0 to 20 each have their own case and any other
 * value falls to the default. Every case, default included, ends by calling cancel on the dialog
 * and returning, so the visible result is the same whatever the index is. Because cancel is used
 * rather than dismiss, any cancel listener set on the dialog also runs after the click.
 */
package app.listeners;

import android.content.DialogInterface;

import com.quanevan.ui.activity.SaveModelBlendActivity;
import com.quanevan.ui.fragment.CreateCustomModelFragment;
import com.quanevan.ui.fragment.CropImageFragment;
import com.quanevan.ui.fragment.CustomModelDetailFragment;
import com.quanevan.ui.fragment.EditProfilePicFragment;
import com.quanevan.ui.fragment.EditPromptFragment;
import com.quanevan.ui.fragment.GenerateFragment;
import com.quanevan.ui.fragment.MyCreationsFragment;
import com.quanevan.ui.fragment.MyUploadsFragment;
import com.quanevan.ui.fragment.ResultFragment;
import com.quanevan.ui.fragment.SharedPromptFragment;
import com.quanevan.ui.fragment.UserProfileFragment;
import com.quanevan.ui.fragment.XpDailyQuestsFragment;
import com.quanevan.ui.fragment.UsersFragment;

public final class CancelDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Branch selector fixed at construction; values outside 0 to 20 reach the default case, which
     * cancels the dialog in the same way.
     */
    public final int index;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Each case returns right after cancel, so one click cancels the dialog once and no code
        // after the switch runs.
        switch (this.index) {
            case 0: {
                int value = SaveModelBlendActivity.defaultPosition;
                // Dialog.cancel notifies the dialog's cancel listener before it dismisses the
                // dialog, so code that reacts to cancellation also sees this button press.
                dialogInterface.cancel();
                return;
            }
            case 1: {
                int value = CreateCustomModelFragment.initialPosition;
                dialogInterface.cancel();
                return;
            }
            case 2: {
                int value = CreateCustomModelFragment.initialPosition;
                dialogInterface.cancel();
                return;
            }
            case 3: {
                int value = CropImageFragment.ZERO_INT;
                dialogInterface.cancel();
                return;
            }
            case 4: {
                int value = CustomModelDetailFragment.DEFAULT_INDEX3;
                dialogInterface.cancel();
                return;
            }
            case 5: {
                int value = EditProfilePicFragment.DEFAULT_FLAG;
                dialogInterface.cancel();
                return;
            }
            case 6: {
                int value = EditPromptFragment.DEFAULT_VALUE;
                dialogInterface.cancel();
                return;
            }
            case 7: {
                int value = GenerateFragment.DEFAULT_INT;
                dialogInterface.cancel();
                return;
            }
            case 8: {
                int value = MyCreationsFragment.DEFAULT_INDEX;
                dialogInterface.cancel();
                return;
            }
            case 9: {
                int value = MyCreationsFragment.DEFAULT_INDEX;
                dialogInterface.cancel();
                return;
            }
            case 10: {
                int value = MyCreationsFragment.DEFAULT_INDEX;
                dialogInterface.cancel();
                return;
            }
            case 11: {
                int value = MyUploadsFragment.NO_ID;
                dialogInterface.cancel();
                return;
            }
            case 12: {
                int value = ResultFragment.DEFAULT_VALUE;
                dialogInterface.cancel();
                return;
            }
            case 13: {
                int value = ResultFragment.DEFAULT_VALUE;
                dialogInterface.cancel();
                return;
            }
            case 14: {
                int value = ResultFragment.DEFAULT_VALUE;
                dialogInterface.cancel();
                return;
            }
            case 15: {
                int value = SharedPromptFragment.defaultPosition;
                dialogInterface.cancel();
                return;
            }
            case 16: {
                int value = SharedPromptFragment.defaultPosition;
                dialogInterface.cancel();
                return;
            }
            case 17: {
                int value = SharedPromptFragment.defaultPosition;
                dialogInterface.cancel();
                return;
            }
            case 18: {
                int value = UserProfileFragment.DEFAULT_INDEX;
                dialogInterface.cancel();
                return;
            }
            case 19: {
                int value = UserProfileFragment.DEFAULT_INDEX;
                dialogInterface.cancel();
                return;
            }
            case 20: {
                int value = UsersFragment.DEFAULT_INDEX7;
                dialogInterface.cancel();
                return;
            }
            // Reached for negative indexes and any index above 20; the dialog is cancelled just as
            // in the numbered cases.
            default: {
                dialogInterface.cancel();
                return;
            }
        }
    }

    /**
     * Records only the index; the framework supplies the dialog on each click, so one instance can
     * serve any dialog.
     */
    public CancelDialogClickListener(int index) {
        this.index = index;
    }
}
