/*
 * Runs deferred UI work for one of two fragments, chosen by variant. Variant 0 asks the result
 * screen's view pager to reapply its page transform. Any other value switches the comments
 * screen's caption between a short view with a "see more" label and a full-length view. The
 * fragment is stored as a BaseFragment and cast inside run, so the variant must match the
 * fragment's real type or the cast throws ClassCastException.
 */
package app.navigation;

import androidx.appcompat.widget.AppCompatTextView;

import com.quanevan.base.BaseFragment;
import com.quanevan.ui.fragment.CommentsFragment;
import com.quanevan.ui.fragment.ResultFragment;
import com.quanevan.utils.ViewExtensionsKt;

import app.databinding.CommentsFragmentBinding;
import app.databinding.MainContentBinding;

public final class CaptionLayoutRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 means a ResultFragment, and every other value means a
     * CommentsFragment.
     */
    public final int variant;
    public final BaseFragment fragment;

    public CaptionLayoutRunnable(BaseFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                ResultFragment fragment = (ResultFragment) this.fragment;
                ((MainContentBinding) fragment.getBinding()).viewPager.requestTransform();
                return;
            default:
                CommentsFragment fragment2 = (CommentsFragment) this.fragment;
                // Long captions show the short view with "see more"; short ones show the full text.
                if (((CommentsFragmentBinding) fragment2.getBinding()).layoutCaption.firstText.getLineCount() > 2) {
                    // The decision reads the line count of firstText, so that view must already be
                    // laid out; before layout a TextView reports 0 lines and the short-caption
                    // branch is taken. Example: 3 lines gives the "see more" state, while exactly
                    // 2 lines does not.
                    AppCompatTextView tvSeeMore = ((CommentsFragmentBinding) fragment2.getBinding()).layoutCaption.thirdText;
                    ViewExtensionsKt.showView(tvSeeMore);
                    AppCompatTextView tvCreationCaption = ((CommentsFragmentBinding) fragment2.getBinding()).layoutCaption.firstText;
                    ViewExtensionsKt.showView(tvCreationCaption);
                    AppCompatTextView tvCreationCaptionLong = ((CommentsFragmentBinding) fragment2.getBinding()).layoutCaption.secondText;
                    ViewExtensionsKt.hideView(tvCreationCaptionLong);
                } else {
                    AppCompatTextView tvSeeMore2 = ((CommentsFragmentBinding) fragment2.getBinding()).layoutCaption.thirdText;
                    ViewExtensionsKt.hideView(tvSeeMore2);
                    AppCompatTextView tvCreationCaption2 = ((CommentsFragmentBinding) fragment2.getBinding()).layoutCaption.firstText;
                    ViewExtensionsKt.hideView(tvCreationCaption2);
                    AppCompatTextView tvCreationCaptionLong2 = ((CommentsFragmentBinding) fragment2.getBinding()).layoutCaption.secondText;
                    ViewExtensionsKt.showView(tvCreationCaptionLong2);
                }
        }
    }
}
