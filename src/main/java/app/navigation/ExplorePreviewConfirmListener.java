/*
 * Handles a confirm click on a dialog by cancelling the dialog and asking the fragment's
 * ExplorePreviewViewModel to delete a comment. When isReply is false it passes null as the id;
 * when it is true it passes the view model's selected reply id.
 */
package app.navigation;

import android.content.DialogInterface;

import com.quanevan.ui.fragment.ResultFragment;
import com.quanevan.ui.viewModels.ExplorePreviewViewModel;

public final class ExplorePreviewConfirmListener
  implements DialogInterface.OnClickListener
{
  public final boolean isReply;
  public final ResultFragment fragment;

  public ExplorePreviewConfirmListener(ResultFragment paramResultFragment, boolean paramBoolean)
  {
    isReply = paramBoolean;
    fragment = paramResultFragment;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    boolean bool = isReply;
    ResultFragment localResultFragment = fragment;
    int i = ResultFragment.DEFAULT_VALUE;
    // The dialog is cancelled whichever button was pressed, because the button index is never
    // read.
    paramDialogInterface.cancel();
    ExplorePreviewViewModel localViewModel = (ExplorePreviewViewModel)localResultFragment.getViewModel();
    if (!bool)
    {
      paramInt = ExplorePreviewViewModel.DEFAULT_POSITION;
      localViewModel.deleteComment(null);
      return;
    }
    localViewModel.deleteComment(((ExplorePreviewViewModel)localResultFragment.getViewModel()).getSelectedReplyId());
  }
}
