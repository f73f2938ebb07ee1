/*
 * Reacts to fragment results delivered to ResultFragment. Each instance carries a fixed index that
 * picks its action. Index 0 redraws the current item in the image adapter and refreshes the
 * publish button and banner. Any other index opens the caption entry sheet for the view model's
 * prompt, passing on the caption-edit flag from the result bundle. Both paths read their state
 * from the fragment's ExplorePreviewViewModel.
 */
package app.navigation;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.ui.fragment.EnterCreationCaptionFragment;
import com.quanevan.ui.fragment.ResultFragment;
import com.quanevan.ui.viewModels.ExplorePreviewViewModel;
import com.quanevan.utils.SourceScreen;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment result listener for ResultFragment. The index fixed at construction picks which branch
 * of generatedComponent() runs, so each instance answers one request.
 */
public final class ResultFragmentListener implements FragmentResultListener {
    public final int index;
    /**
     * Kept for the listener's lifetime; every branch reads the view model and views through this
     * reference.
     */
    public final ResultFragment fragment;

    public ResultFragmentListener(ResultFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    // Index 0 refreshes the current item; any other index opens the caption sheet.
    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        ResultFragment fragment;
        switch (this.index) {
            case 0:
                fragment = this.fragment;
                int defaultValue = ResultFragment.DEFAULT_VALUE;
                // Each check throws NullPointerException on a null argument, so a null key or
                // bundle fails here even though this branch never reads them.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                RecyclerView.Adapter adapter = fragment.imagePackageAdapter;
                // The adapter may not be set yet. In that case only the publish button and banner
                // are refreshed.
                if (adapter != null) {
                    // Only the row at the view model's currentIndex is rebound, not the whole
                    // list.
                    adapter.notifyItemChanged(((ExplorePreviewViewModel) fragment.getViewModel()).currentIndex);
                }
                fragment.updatePublishButton();
                fragment.updatePublishBanner();
                return;
            default:
                fragment = this.fragment;
                int captionDefaultValue = ResultFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "result");
                // getBoolean returns false when the key is absent, so a result without the flag
                // passes false to the sheet.
                boolean isCaptionEdit = bundle.getBoolean("extras_is_caption_edit");
                PromptEntity promptEntity = ((ExplorePreviewViewModel) fragment.getViewModel()).promptEntity;
                // Without a prompt in the view model the result is dropped and no sheet is shown.
                if (promptEntity != null) {
                    int captionIndex = EnterCreationCaptionFragment.DEFAULT_INDEX;
                    EnterCreationCaptionFragment fragment2 = EnterCreationCaptionFragment.Factory.newInstance(((ExplorePreviewViewModel) fragment.getViewModel()).getCreationId(), ((ExplorePreviewViewModel) fragment.getViewModel()).getCreationDescription(), promptEntity, SourceScreen.RESULT_PUBLISH_TUTORIAL, isCaptionEdit);
                    // The result fragment becomes the sheet's callback, so the sheet reports back
                    // to it.
                    fragment2.setCallback(fragment);
                    fragment2.show(fragment.getParentFragmentManager(), fragment2.getTag());
                    return;
                }
                return;
        }
    }
}
