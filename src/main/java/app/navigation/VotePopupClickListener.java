package app.navigation;

import android.view.View;
import android.widget.PopupWindow;

import com.quanevan.R;
import com.quanevan.ui.fragment.ResultFragment;
import com.quanevan.ui.viewModels.ExplorePreviewViewModel;
import com.quanevan.utils.UpvoteDownVoteResult;

import app.databinding.MainContentBinding;

/**
 * Type 0 handles an upvote; any other value opens editing. Both branches dismiss the popup last.
 */
public final class VotePopupClickListener implements View.OnClickListener {
    public final ResultFragment fragment;
    public final PopupWindow popupWindow;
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
                ga.h_2.f(upvoteFragment, "this$0");
                ga.h_2.f(upvotePopup, "$popupWindow");
                // The vote is stored on the fragment first, and the view model then receives that
                // same value.
                upvoteFragment.voteResult = UpvoteDownVoteResult.UPVOTE;
                ((ExplorePreviewViewModel) upvoteFragment.getViewModel()).setResultVote(upvoteFragment.voteResult);
                View it1 = ((MainContentBinding) upvoteFragment.getBinding()).layoutFeedback.d;
                ga.h_2.e(it1, "it1");
                // The feedback layout fades out and its icon switches to the good-feedback
                // drawable.
                upvoteFragment.fadeOutView(it1);
                ((MainContentBinding) upvoteFragment.getBinding()).layoutFeedback.ivFeedback.setImageDrawable(f0.a_2.d_2.b(((MainContentBinding) upvoteFragment.getBinding()).d.getContext(), R.drawable.ic_feedback_good));
                upvotePopup.dismiss();
                return;
            default:
                ResultFragment editFragment = this.fragment;
                PopupWindow editPopup = this.popupWindow;
                int editIndex = ResultFragment.DEFAULT_VALUE;
                ga.h_2.f(editFragment, "this$0");
                ga.h_2.f(editPopup, "$popupWindow");
                // Video is paused before the edit screen opens.
                editFragment.pauseVideo();
                editFragment.openEditCreation();
                editPopup.dismiss();
                return;
        }
    }
}
