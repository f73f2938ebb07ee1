package app.navigation;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.quanevan.ui.fragment.InpaintingFragment;
import com.quanevan.ui.fragment.SharedPromptFragment;
import com.quanevan.ui.fragment.XpDailyQuestsFragment;
import com.quanevan.ui.viewModels.SharedPromptViewModel;
import com.quanevan.ui.viewModels.XpDailyQuestsViewModel;

/**
 * The confirming (positive) button of a screen's yes/no dialog. mode picks the screen and what is
 * confirmed, and the fragment must be that screen: 4 turns blend mode off on the generate screen, 5 discards the magic edit changes, 8 reports the post shown on the shared prompt
 * screen, 9 applies the selected badge on the XP quests screen. The dialog closes first.
 */
public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    public final Fragment fragment;
    public final int mode;

    public ConfirmDialogClickListener(Fragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
        switch (this.mode) {
            case 4: {
                // Turning blend mode off on the generate screen: the selection goes back to a
                // single model and the saved presets are refreshed for it.
                com.quanevan.ui.fragment.GenerateFragment generateFragment = (com.quanevan.ui.fragment.GenerateFragment) this.fragment;
                ((com.quanevan.ui.viewModels.GenerateViewModel) generateFragment.getViewModel()).packageManager.updateBlendMode(false);
                generateFragment.modelSelectionAdapter.multiSelect = false;
                generateFragment.resetModelSelection();
                generateFragment.updateSavedPresets();
                return;
            }
            case 5: {
                ((InpaintingFragment) this.fragment).discardChanges();
                return;
            }
            case 8: {
                SharedPromptViewModel viewModel = (SharedPromptViewModel) ((SharedPromptFragment) this.fragment).getViewModel();
                // The post is reported by the share hash of the creation on screen.
                viewModel.reportSharedPost(viewModel.getShareHash());
                return;
            }
            case 9: {
                XpDailyQuestsViewModel viewModel = (XpDailyQuestsViewModel) ((XpDailyQuestsFragment) this.fragment).getViewModel();
                viewModel.activateBadge();
                return;
            }
            default:
                return;
        }
    }
}
