/*
 * Serves two buttons on the comments screen, with the branch fixed by the mode given at
 * construction. Mode 0 flips the view model's hasMoreComments flag and shows either the short or
 * the long caption text, relabelling the third text as "see more" or "see less" to match. Any
 * other mode cancels a reply: it clears the view model's isReplying flag, hides the reply card and
 * resets the post button's text. Both branches reach views through the fragment's binding and
 * state through its view model, so both must be ready when a click arrives.
 */
package app.navigation;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.CommentsFragmentBinding;

import com.quanevan.R;
import com.quanevan.ui.fragment.CommentsFragment;
import com.quanevan.ui.viewModels.CommentsViewModel;
import com.quanevan.utils.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CommentsClickListener2 implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 toggles the caption, and any other value cancels a reply.
     */
    public final int mode;

    public final CommentsFragment fragment;

    public CommentsClickListener2(CommentsFragment commentActivity, int i) {
        this.mode = i;
        this.fragment = commentActivity;
    }

    @Override
    public void onClick(View view) {
        // Stays 0 unless the toggled flag turns out false, and then acts as the branch selector
        // below.
        int i = 0;
        switch (this.mode) {
            case 0:
                CommentsFragment commentActivity = fragment;
                int n1 = CommentsFragment.DEFAULT_INDEX2;
                Intrinsics.checkNotNullParameter(commentActivity, "this$0");
                ((CommentsViewModel) commentActivity.getViewModel()).hasMoreComments = !((CommentsViewModel) commentActivity.getViewModel()).hasMoreComments;

                // Example: the flag was true, so it is now false and i becomes 1; the short
                // caption shows, the long one hides and the label reads "see more". If the flag
                // was false, it is now true, i stays 0 and the long caption shows with "see less".
                if (!((CommentsViewModel) commentActivity.getViewModel()).hasMoreComments) {
                    i = 1;
                }
                if (i != 0) {
                    AppCompatTextView textView = ((CommentsFragmentBinding) commentActivity.getBinding()).layoutCaption.firstText;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.layoutCreationCa…blished.tvCreationCaption");
                    ViewExtensionsKt.showView(textView);

                    AppCompatTextView textView2 = ((CommentsFragmentBinding) commentActivity.getBinding()).layoutCaption.secondText;
                    Intrinsics.checkNotNullExpressionValue(textView2, "binding.layoutCreationCa…hed.tvCreationCaptionLong");
                    ViewExtensionsKt.hideView(textView2);

                    ((CommentsFragmentBinding) commentActivity.getBinding()).layoutCaption.thirdText.setText(commentActivity.getString(R.string.label_see_more));
                    return;
                }
                AppCompatTextView textView3 = ((CommentsFragmentBinding) commentActivity.getBinding()).layoutCaption.firstText;
                Intrinsics.checkNotNullExpressionValue(textView3, "binding.layoutCreationCa…blished.tvCreationCaption");
                ViewExtensionsKt.hideView(textView3);

                AppCompatTextView textView4 = ((CommentsFragmentBinding) commentActivity.getBinding()).layoutCaption.secondText;
                Intrinsics.checkNotNullExpressionValue(textView4, "binding.layoutCreationCa…hed.tvCreationCaptionLong");
                ViewExtensionsKt.showView(textView4);
                ((CommentsFragmentBinding) commentActivity.getBinding()).layoutCaption.thirdText.setText(commentActivity.getString(R.string.label_see_less));
                return;
            // Covers every mode other than 0, not only 1.
            default:
                CommentsFragment commentActivity2 = fragment;
                int n2 = CommentsFragment.DEFAULT_INDEX2;
                Intrinsics.checkNotNullParameter(commentActivity2, "this$0");
                ((CommentsViewModel) commentActivity2.getViewModel()).isReplying = false;
                // Hiding the card alone would leave a reply in progress, so isReplying is cleared
                // first and the post label reset after.
                ConstraintLayout group = ((CommentsFragmentBinding) commentActivity2.getBinding()).clReplyCard;
                Intrinsics.checkNotNullExpressionValue(group, "binding.clReplyCard");
                ViewExtensionsKt.hideView(group);
                ((CommentsFragmentBinding) commentActivity2.getBinding()).tvPost.setText(commentActivity2.getText(R.string.post));
            break;
        }
    }
}
