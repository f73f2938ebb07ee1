/*
 * Handles dialog button clicks for the custom-model screen, branching on the actionId fixed at
 * construction. Action 0 calls startOver() on the fragment's view model and then cancels the
 * dialog. Any other value first sets resetStateOnStartOver on that view model, then calls
 * startOver(), and leaves the dialog as it is.
 */
package app.navigation;

import android.content.DialogInterface;

import com.quanevan.ui.fragment.CreateCustomModelFragment;
import com.quanevan.ui.viewModels.CreateCustomModelViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class UploadClickListener implements DialogInterface.OnClickListener {
    /**
     * Picks the branch: 0 takes the cancel path, and every other value takes the reset path.
     */
    public final int actionId;

    public final CreateCustomModelFragment fragment;

    public UploadClickListener(
        CreateCustomModelFragment createCustomModelFragment,
        int actionId
    ) {
        this.actionId = actionId;
        this.fragment = createCustomModelFragment;
    }

    @Override
    public final void onClick(
        DialogInterface dialogInterface,
        int which
    ) {
        // The which argument, meaning the button pressed, is ignored; only the constructor's
        // actionId matters.
        switch (this.actionId) {
            case 0: {
                CreateCustomModelFragment createCustomModelFragment = this.fragment;
                int initialPosition = CreateCustomModelFragment.initialPosition;
                Intrinsics.checkNotNullParameter(createCustomModelFragment, "this$0");
                ((CreateCustomModelViewModel) createCustomModelFragment.getViewModel()).startOver();
                // Cancel runs after startOver(), so the view model has already been reset when the
                // dialog's cancel callbacks fire.
                dialogInterface.cancel();
                return;
            }
            default: {
                CreateCustomModelFragment createCustomModelFragment = this.fragment;
                int initialPosition = CreateCustomModelFragment.initialPosition;
                Intrinsics.checkNotNullParameter(createCustomModelFragment, "this$0");
                ((CreateCustomModelViewModel) createCustomModelFragment.getViewModel()).resetStateOnStartOver = true;
                ((CreateCustomModelViewModel) createCustomModelFragment.getViewModel()).startOver();
                return;
            }
        }
    }
}
