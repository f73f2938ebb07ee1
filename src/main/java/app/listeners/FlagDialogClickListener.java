/*
 * Closes a dialog when one of its buttons is pressed, with one side effect for index 0: it sets
 * the static AppConstants.isTestMode flag to true before cancelling. Every other index, including
 * values with no case of their own, only cancels the dialog. The pressed button is ignored.
 */
package app.listeners;

import android.content.DialogInterface;

import com.quanevan.base.AppConstants;
import com.quanevan.ui.activity.HomeActivity;
import com.quanevan.ui.activity.ManageBlendActivity;
import com.quanevan.ui.fragment.AccountFragment;
import com.quanevan.ui.fragment.CommentsFragment;
import com.quanevan.ui.fragment.EditPromptFragment;
import com.quanevan.ui.fragment.FollowFragment;
import com.quanevan.ui.fragment.ResultFragment;
import com.quanevan.ui.fragment.SharedPromptFragment;

public final class FlagDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Branch selector: 0 turns test mode on, while 1 through 6 and any other value only cancel.
     */
    public final int index;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.index) {
            case 0: {
                int value = HomeActivity.DEFAULT_INDEX;
                // The flag is static, so it stays true until other code changes it; nothing in
                // this listener sets it back.
                AppConstants.INSTANCE.getClass();
                AppConstants.isTestMode = true;
                // The flag is set before cancel, so a cancel listener on the dialog already sees
                // test mode turned on.
                dialogInterface.cancel();
                return;
            }
            case 1: {
                int value = ManageBlendActivity.defaultPosition;
                dialogInterface.cancel();
                return;
            }
            case 2: {
                int value = AccountFragment.baseIndex;
                dialogInterface.cancel();
                return;
            }
            case 3: {
                int value = CommentsFragment.DEFAULT_INDEX2;
                dialogInterface.cancel();
                return;
            }
            case 4: {
                int value = EditPromptFragment.DEFAULT_VALUE;
                dialogInterface.cancel();
                return;
            }
            case 5: {
                int value = FollowFragment.NO_FLAGS;
                dialogInterface.cancel();
                return;
            }
            case 6: {
                int value = ResultFragment.DEFAULT_VALUE;
                dialogInterface.cancel();
                return;
            }
            default: {
                int value = SharedPromptFragment.defaultPosition;
                dialogInterface.cancel();
                return;
            }
        }
    }

    public FlagDialogClickListener(int index) {
        this.index = index;
    }
}
