/*
 * Routes clicks from several buttons of the custom model creation screen through one listener,
 * picking the action by the integer fixed at construction. Ids 0 and 1 both continue setup, 2
 * submits through the view model, 3 asks for confirmation before image removal, 4 hides the pager,
 * and every other id navigates up. The listener keeps no state of its own. It works only through
 * the fragment's view model, binding, context and nav controller.
 */
package app.navigation;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanevan.R;
import com.quanevan.ui.fragment.CreateCustomModelFragment;
import com.quanevan.ui.viewModels.CreateCustomModelViewModel;
import com.quanevan.utils.ViewExtensionsKt;

import androidx.core.content.ContextCompat;
import androidx.navigation.fragment.NavHostFragment;
import app.databinding.PlanScreenBinding;
import app.listeners.CancelDialogClickListener;

public final class CreateCustomModelClickListener2 implements View.OnClickListener {

    /**
     * Selects the switch branch; any value outside 0 to 4 falls to the navigate-up default.
     */
    public final int actionId;
    public final CreateCustomModelFragment fragment;

    public CreateCustomModelClickListener2(CreateCustomModelFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CreateCustomModelFragment fragment = this.fragment;
        switch (this.actionId) {
            case 0:
                fragment.continueSetup();
                return;
            case 1:
                ((CreateCustomModelViewModel) fragment.getViewModel()).setConfirmed(true);
                // Case 1 differs from case 0 only in marking the view model confirmed before
                // continueSetup runs.
                fragment.continueSetup();
                return;
            // Submission is left entirely to the view model; the listener does not navigate or
            // update views here.
            case 2:
                ((CreateCustomModelViewModel) fragment.getViewModel()).submit();
                return;
            case 3: {
                // Ask before removing the model's images; the buttons are tinted once the dialog is shown.
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                builder.setMessage(R.string.delete_images_model);
                builder.setTitle(R.string.confirm_removal);
                // The removal itself goes through CreateCustomModelDialogClickListener with id 1;
                // the negative button uses a cancel listener, and setCancelable(false) means one
                // of the two buttons must be pressed to dismiss.
                builder.setPositiveButton(R.string.remove, new CreateCustomModelDialogClickListener(fragment, 1));
                builder.setNegativeButton(R.string.cancel, new CancelDialogClickListener(1));
                builder.setCancelable(false);
                AlertDialog dialog = builder.create();
                dialog.show();
                // -1 and -2 are the AlertDialog constants for the positive and negative buttons.
                Button positiveButton = dialog.getButton(-1);
                TextView negativeButton = dialog.getButton(-2);
                Context context = fragment.requireContext();
                negativeButton.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                positiveButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorError));
                return;
            }
            // The view model flag is cleared as well as the container hidden, so both record the
            // pager as no longer shown.
            case 4: {
                ((CreateCustomModelViewModel) fragment.getViewModel()).isPagerShown = false;
                ConstraintLayout layout = ((PlanScreenBinding) fragment.getViewBinding()).llContainerPager;
                ViewExtensionsKt.hide(layout);
                return;
            }
            default:
                // Reached for every id other than 0 to 4.
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
        }
    }
}
