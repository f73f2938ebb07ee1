/*
 * Dialog button listener that cancels the dialog and then asks the view model to delete a comment.
 * It passes the selected reply id when selected is true, and null otherwise.
 */
package app.navigation;

import android.content.DialogInterface;

import com.quanevan.ui.fragment.SharedPromptFragment;
import com.quanevan.ui.viewModels.SharedPromptViewModel;

public final class SharedPromptDialogClickListener implements DialogInterface.OnClickListener {
    public final boolean selected;
    public final SharedPromptFragment fragment;

    public SharedPromptDialogClickListener(SharedPromptFragment fragment, boolean selected) {
        this.selected = selected;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
        SharedPromptViewModel viewModel = (SharedPromptViewModel) fragment.getViewModel();
        if (!selected) {
            viewModel.deleteComment(null);
        } else {
            // The reply id is read from the view model at click time, not when the listener was
            // built.
            viewModel.deleteComment(((SharedPromptViewModel) fragment.getViewModel()).getSelectedReplyId());
        }
    }
}
