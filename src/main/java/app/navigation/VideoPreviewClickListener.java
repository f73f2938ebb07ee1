/*
 * Handles the two click targets of the video preview screen, chosen by the mode fixed at
 * construction. Mode 0 sends a back press through the activity's OnBackPressedDispatcher, so any
 * registered back callbacks run first. Any other mode opens a ShareLinkFragment for the view
 * model's prompt, passing the prompt, the IMAGE_PREVIEW source screen and the selected video's
 * creation id as arguments.
 */
package app.navigation;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quanevan.models.generateImage.VideoEntity;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.ui.fragment.ShareLinkFragment;
import com.quanevan.ui.fragment.VideoPreviewFragment;
import com.quanevan.ui.viewModels.VideoPreviewFragmentViewModel;
import com.quanevan.utils.SourceScreen;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPreviewClickListener implements View.OnClickListener {
    public final int mode;

    public final VideoPreviewFragment fragment;

    public VideoPreviewClickListener(VideoPreviewFragment videoPreviewFragment, int mode) {
        this.mode = mode;
        this.fragment = videoPreviewFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                Fragment videoPreviewFragment = this.fragment;
                int initialIndex = VideoPreviewFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(videoPreviewFragment, "this$0");
                // requireActivity() throws IllegalStateException if the fragment is no longer
                // attached to an activity.
                videoPreviewFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            default: {
                VideoPreviewFragment videoPreviewFragment = this.fragment;
                int initialIndex = VideoPreviewFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(videoPreviewFragment, "this$0");
                PromptEntity prompt = ((VideoPreviewFragmentViewModel) videoPreviewFragment.getViewModel()).prompt;
                // Without a prompt the click does nothing.
                if (prompt != null) {
                    SourceScreen sourceScreen = SourceScreen.IMAGE_PREVIEW;
                    VideoEntity selectedVideo = ((VideoPreviewFragmentViewModel) videoPreviewFragment.getViewModel()).selectedVideo;
                    // With no selected video, the creation id is stored as null.
                    String creationId = selectedVideo != null ? selectedVideo.getCreationId() : null;
                    Intrinsics.checkNotNullParameter(sourceScreen, "sourceScreen");
                    Bundle bundle = new Bundle();
                    // ShareLinkFragment has to read these exact keys; the source screen goes in as
                    // Serializable, the prompt as Parcelable.
                    bundle.putParcelable("prompt_entity", prompt);
                    bundle.putSerializable("source_screen", sourceScreen);
                    bundle.putString("creation_id", creationId);
                    ShareLinkFragment shareLinkFragment = new ShareLinkFragment();
                    shareLinkFragment.setArguments(bundle);
                    // A newly created fragment has no tag yet, so the tag passed here is null. The
                    // sheet is shown on the parent fragment manager rather than this fragment's
                    // child manager.
                    shareLinkFragment.show(videoPreviewFragment.getParentFragmentManager(), shareLinkFragment.getTag());
                }
                return;
            }
        }
    }
}
