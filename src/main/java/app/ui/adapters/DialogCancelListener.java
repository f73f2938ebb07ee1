/*
 * Dismisses a dialog when one of its buttons is pressed, by cancelling the dialog interface it is
 * given. The mode, fixed at construction, only decides which class is read before the cancel.
 * Every branch, the default included, ends in the same cancel call and return.
 */
package app.ui.adapters;

import android.content.DialogInterface;

import app.textview.AppHelpers;

import com.quanevan.ui.fragment.AccountFragment;
import com.quanevan.ui.fragment.CommentsFragment;
import com.quanevan.ui.fragment.InpaintingFragment;
import com.quanevan.ui.fragment.MyCreationsFragment;
import com.quanevan.ui.fragment.MyModelsFragment;
import com.quanevan.ui.fragment.SharedPromptFragment;

import java.util.HashMap;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    /**
     * Picks the switch branch in onClick: values 0 to 8 have their own cases, and any other value,
     * negative ones included, falls to the default.
     */
    public final int mode;

    /**
     * The button index i is never read, so positive, negative and neutral buttons all act alike.
     */
    @Override public final void onClick(DialogInterface dialogInterface, int i) {
        // The unused reads below force the owning class to be initialised
        switch (this.mode) {
            case 0:
                dialogInterface.cancel();
                return;
            case 1: {
                int init = AccountFragment.CLASS_INIT;
                dialogInterface.cancel();
                return;
            }
            case 2: {
                int init = CommentsFragment.CLASS_INIT;
                dialogInterface.cancel();
                return;
            }
            case 3: {
                int init = InpaintingFragment.CLASS_INIT;
                dialogInterface.cancel();
                return;
            }
            case 4: {
                int init = InpaintingFragment.CLASS_INIT;
                dialogInterface.cancel();
                return;
            }
            case 5: {
                int init = MyCreationsFragment.CLASS_INIT;
                dialogInterface.cancel();
                return;
            }
            case 6: {
                int init = MyModelsFragment.CLASS_INIT;
                dialogInterface.cancel();
                return;
            }
            case 7: {
                int init = SharedPromptFragment.CLASS_INIT;
                dialogInterface.cancel();
                return;
            }
            case 8: {
                int init = SharedPromptFragment.CLASS_INIT;
                dialogInterface.cancel();
                return;
            }
            // Reached for any mode outside 0 to 8, and the dialog is still cancelled.
            default: {
                HashMap<String, String> symbols = AppHelpers.CURRENCY_SYMBOLS;
                dialogInterface.cancel();
                return;
            }
        }
    }

    /**
     * The mode is stored unchecked, so no value is rejected.
     */
    public DialogCancelListener(int i) {
        this.mode = i;
    }
}
