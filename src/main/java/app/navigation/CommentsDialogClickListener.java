/*
 * Handles a button press in a comments dialog. It cancels the dialog, then asks the fragment's
 * view model to delete a comment. It passes the selected reply id when clearComments is set, and
 * null otherwise.
 */
package app.navigation;

import android.content.DialogInterface;

import com.quanevan.base.BaseFragment;
import com.quanevan.ui.fragment.CommentsFragment;
import com.quanevan.ui.viewModels.CommentsViewModel;

public final class CommentsDialogClickListener implements DialogInterface.OnClickListener {
    public final boolean clearComments;
    public final CommentsFragment fragment;

    public CommentsDialogClickListener(CommentsFragment commentsFragment, boolean clearComments) {
        this.clearComments = clearComments;
        this.fragment = commentsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        boolean clearComments = this.clearComments;
        BaseFragment baseFragment = this.fragment;
        // The dialog is cancelled before the view model is reached, so it closes even if the
        // delete call later throws.
        dialogInterface.cancel();
        CommentsViewModel commentsViewModel = (CommentsViewModel) baseFragment.getViewModel();
        if (!clearComments) {
            commentsViewModel.deleteComment(null);
            return;
        }
        commentsViewModel.deleteComment(((CommentsViewModel) baseFragment.getViewModel()).getSelectedReplyId());
    }
}
