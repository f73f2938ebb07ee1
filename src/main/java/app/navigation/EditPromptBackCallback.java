/*
 * Back-press handler for EditPromptFragment. It compares the view model's original and editable
 * prompt. When they differ it shows a confirm dialog whose buttons decide what happens next;
 * otherwise it closes the screen directly.
 */
package app.navigation;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.activity.OnBackPressedCallback;

import app.listeners.CancelDialogClickListener;
import com.quanevan.R;
import com.quanevan.ui.fragment.EditPromptFragment;
import com.quanevan.ui.viewModels.EditPromptViewModel;

import java.util.Objects;
import androidx.core.content.ContextCompat;

public final class EditPromptBackCallback extends OnBackPressedCallback {
    public final EditPromptFragment fragment;

    public EditPromptBackCallback(EditPromptFragment fragment) {
        // Enabled from construction, so every back press is routed here while the callback is
        // registered.
        super(true);
        this.fragment = fragment;
    }

    // Asks for confirmation before leaving with unsaved prompt changes.
    @Override
    public void handleOnBackPressed() {
        final EditPromptViewModel viewModel = EditPromptFragment.getViewModel(fragment);
        // Objects.equals treats two null prompts as unchanged and closes at once.
        if (!Objects.equals(viewModel.originalPrompt, viewModel.editablePrompt)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
            // Not cancelable, so the dialog can only be left through one of its two buttons.
            builder.setMessage(R.string.cancel_edit_prompt_alert_message).setTitle(R.string.unsaved_changes).setCancelable(false).setNegativeButton(R.string.cancel, new CancelDialogClickListener(6)).setPositiveButton(R.string.discard_changes, new DialogClickListener4(fragment, 1));
            AlertDialog alert = builder.create();
            alert.show();
            // The buttons are read after show(), since AlertDialog creates them only when shown.
            Button positiveButton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
            Button negativeButton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
            negativeButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary));
            positiveButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorError));
        } else {
            fragment.closeScreen();
        }
    }
}
