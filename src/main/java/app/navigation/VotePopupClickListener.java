/*
 * Handles a click in a ResultFragment popup, and the constructor's type picks the action. Type 0
 * records an upvote on the fragment and in its view model, fades out the feedback layout and sets
 * its icon to the good-feedback drawable. Any other type pauses the video and opens the creation
 * editor. Both branches dismiss the popup as their last step.
 */
package app.navigation;

import android.view.View;
import android.widget.PopupWindow;

import com.quanevan.R;
import com.quanevan.ui.fragment.ResultFragment;
import com.quanevan.ui.viewModels.ExplorePreviewViewModel;
import com.quanevan.utils.UpvoteDownVoteResult;

import app.databinding.MainContentBinding;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class VotePopupClickListener implements View.OnClickListener {
    public final ResultFragment fragment;
    public final PopupWindow popupWindow;
    /**
     * 0 selects upvote; every other value selects edit.
     */
    public final int type;

    public VotePopupClickListener(ResultFragment resultFragment, PopupWindow popupWindow, int i) {
        this.type = i;
        this.fragment = resultFragment;
        this.popupWindow = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ResultFragment upvoteFragment = this.fragment;
                PopupWindow upvotePopup = this.popupWindow;
                int upvoteIndex = ResultFragment.DEFAULT_VALUE;
                // These null checks run before any state changes, so a null fragment or popup
                // leaves the vote unset.
                Intrinsics.checkNotNullParameter(upvoteFragment, "this$0");
                Intrinsics.checkNotNullParameter(upvotePopup, "$popupWindow");
                // The vote is stored on the fragment first, and that same field is then handed to
                // the view model.
                upvoteFragment.voteResult = UpvoteDownVoteResult.UPVOTE;
                ((ExplorePreviewViewModel) upvoteFragment.getViewModel()).setResultVote(upvoteFragment.voteResult);
                View it1 = ((MainContentBinding) upvoteFragment.getBinding()).layoutFeedback.getRoot();
                Intrinsics.checkNotNullExpressionValue(it1, "it1");
                upvoteFragment.fadeOutView(it1);
                ((MainContentBinding) upvoteFragment.getBinding()).layoutFeedback.iconView.setImageDrawable(ContextCompat.getDrawable(((MainContentBinding) upvoteFragment.getBinding()).getRoot().getContext(), R.drawable.ic_feedback_good));
                upvotePopup.dismiss();
                return;
            default:
                ResultFragment editFragment = this.fragment;
                PopupWindow editPopup = this.popupWindow;
                int editIndex = ResultFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(editFragment, "this$0");
                Intrinsics.checkNotNullParameter(editPopup, "$popupWindow");
                // The video is paused before the editor opens, and the popup is dismissed only
                // after both calls return.
                editFragment.pauseVideo();
                editFragment.openEditCreation();
                editPopup.dismiss();
                return;
        }
    }
}
