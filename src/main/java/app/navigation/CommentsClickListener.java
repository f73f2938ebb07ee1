/*
 * Click handling shared by views of the comments screen, with the mode fixed at construction
 * choosing the action. Mode 0 hands the press to the activity's back dispatcher; any other value
 * toggles the description between its short and long views.
 */
package app.navigation;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.CommentsFragmentBinding;
import com.quanevan.R;
import com.quanevan.ui.fragment.CommentsFragment;
import com.quanevan.ui.viewModels.CommentsViewModel;
import com.quanevan.utils.ViewExtensionsKt;

public final class CommentsClickListener implements View.OnClickListener {
    /**
     * Read on every click; only 0 is special, and all other values select the toggle.
     */
    public final int mode;
    public final CommentsFragment fragment;

    public CommentsClickListener(CommentsFragment fragment,
                                 int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // Goes through the dispatcher so that registered back callbacks get the press
                // before the default back handling.
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                CommentsViewModel viewModel = (CommentsViewModel) fragment.getViewModel();
                CommentsViewModel currentViewModel = (CommentsViewModel) fragment.getViewModel();
                TextView seeMoreView;
                int textRes;
                // Each tap flips between the long and the short description.
                viewModel.isDescriptionExpanded = !currentViewModel.isDescriptionExpanded;
                // Show either the long or the short description and label the toggle accordingly
                if (((CommentsViewModel) fragment.getViewModel()).isDescriptionExpanded) {
                    // The flag has already been flipped, so true here means this tap has just
                    // expanded. For example, starting collapsed (false), one tap sets true and
                    // this branch hides the short view.
                    AppCompatTextView tvFeedSmallDesc = ((CommentsFragmentBinding) fragment.getBinding()).tvFeedSmallDesc;
                    ViewExtensionsKt.hide(tvFeedSmallDesc);
                    AppCompatTextView tvFeedLongDesc = ((CommentsFragmentBinding) fragment.getBinding()).tvFeedLongDesc;
                    ViewExtensionsKt.show(tvFeedLongDesc);
                    seeMoreView = ((CommentsFragmentBinding) fragment.getBinding()).tvSeeMore;
                    textRes = R.string.label_see_less;
                } else {
                    AppCompatTextView tvFeedSmallDesc = ((CommentsFragmentBinding) fragment.getBinding()).tvFeedSmallDesc;
                    ViewExtensionsKt.show(tvFeedSmallDesc);
                    AppCompatTextView tvFeedLongDesc = ((CommentsFragmentBinding) fragment.getBinding()).tvFeedLongDesc;
                    ViewExtensionsKt.hide(tvFeedLongDesc);
                    seeMoreView = ((CommentsFragmentBinding) fragment.getBinding()).tvSeeMore;
                    textRes = R.string.label_see_more;
                }
                // Both branches only pick the view and the string id, so the label is set once
                // here: see-less when expanded, see-more when collapsed.
                seeMoreView.setText(fragment.getString(textRes));
        }
    }
}
