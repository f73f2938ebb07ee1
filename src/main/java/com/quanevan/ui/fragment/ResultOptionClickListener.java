/*
 * Sends an option picked from the result screen's sheet to the matching action on
 * ExplorePreviewViewModel, or to navigation. It reads the fragment's view model and its
 * promptEntity once per selection, then switches on the option's label text. A label that matches
 * no case does nothing. Set as Profile Picture needs a current image and the delete labels need a
 * prompt; without them the selection is ignored.
 */
package com.quanevan.ui.fragment;

import android.app.AlertDialog;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.navigation.fragment.NavHostFragment;

import com.quanevan.R;
import com.quanevan.models.OptionSheetItem;
import com.quanevan.models.generateImage.ImageEntity;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.ui.viewModels.ExplorePreviewViewModel;
import com.quanevan.utils.SourceScreen;
import com.quanevan.utils.ToastType;

import app.listeners.CancelDialogClickListener;
import app.listeners.DialogClickListener;
import app.navigation.PreviewToCropImageAction;

/**
 * Handles the result screen's creation option sheet (built by ResultClickListener): set as profile
 * picture, publish, unpublish, delete and report. Options are matched by their label.
 */
public final class ResultOptionClickListener implements BottomSheetOptionsFragment.OnOptionSelectedListener {
    /**
     * This is the result screen. Every option reads its view model, and some options also use its
     * navigation, context or toasts.
     */
    public final ResultFragment fragment;

    public ResultOptionClickListener(ResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOptionSelected(OptionSheetItem option, Integer position) {
        // Position 1 is a selection; a cancelled sheet reports another position.
        if (option == null || position == null || position != 1) {
            return;
        }
        // prompt may be null. Publish then falls back to the option itself, and the delete cases
        // return without acting.
        ExplorePreviewViewModel viewModel = (ExplorePreviewViewModel) fragment.getViewModel();
        PromptEntity prompt = viewModel.promptEntity;
        switch (option.getOptionName()) {
            // Uses the image currently shown, so with no current image this option does nothing.
            case "Set as Profile Picture": {
                ImageEntity image = viewModel.getCurrentImage();
                if (image == null) {
                    return;
                }
                // The crop screen opens with the aspect ratio locked to the profile picture's.
                try {
                    PreviewToCropImageAction action = new PreviewToCropImageAction();
                    action.arguments.put("SOURCE_SCREEN_CROP", SourceScreen.CHANGE_PROFILE_PIC_OPTION);
                    action.arguments.put("shareIdString", viewModel.getShareId());
                    action.arguments.put("imgUrlString", image.getImageUrl());
                    action.arguments.put("isAspectRatioAllowed", Boolean.FALSE);
                    // If building or running the navigation throws, the exception is dropped and
                    // the choice has no effect.
                    NavHostFragment.findNavController(fragment).navigate(action);
                } catch (Exception ignore) {
                }
                return;
            }
            case "Publish":
                // The same path as the publish button: the caption screen, or the share sheet
                // once published.
                fragment.onItemClick(null, prompt != null ? prompt : option, 10);
                return;
            case "Unpublish":
                // Only asks the view model to unpublish; nothing on the screen is changed here.
                viewModel.unpublishCreation();
                return;
            // Both delete labels lead to the same confirmation. The deletion itself is left to the
            // DialogClickListener on the positive button.
            case "Delete Creation":
            case "Delete Prompt": {
                if (prompt == null) {
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                builder.setMessage(R.string.are_u_sure_you_want_to_delete_prompt)
                        .setTitle(R.string.confirm_deletion)
                        .setPositiveButton(R.string.delete, new DialogClickListener(2, fragment, prompt))
                        .setNegativeButton(R.string.cancel, new CancelDialogClickListener(16));
                // The dialog is not cancelable, so back or a tap outside cannot close it; the user
                // must pick Delete or Cancel.
                builder.setCancelable(false);
                AlertDialog alert = builder.create();
                alert.show();
                // Buttons exist only once the dialog is shown.
                Button positiveButton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
                Button negativeButton = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
                negativeButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary));
                positiveButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorError));
                return;
            }
            case "Report":
                // The toast is shown right after reportCreation returns, without checking its
                // outcome.
                viewModel.reportCreation();
                fragment.showToast(fragment.getString(R.string.report_creation), null, ToastType.NORMAL, 5000L);
                return;
            default:
        }
    }
}
