/*
 * Handles clicks on an image preview screen, with the action chosen by the id given at
 * construction: id 0 sends a back press through the hosting activity's dispatcher, and any other
 * id opens a share sheet. The share path reads the prompt, image and video from the fragment's
 * view model, packs them into a Bundle and shows a ShareLinkFragment as a dialog on the parent
 * fragment manager.
 */
package app.navigation;

import android.os.Bundle;
import android.view.View;

import com.quanevan.models.generateImage.ImageEntity;
import com.quanevan.models.generateImage.VideoEntity;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.ui.fragment.ImagePreviewFragment;
import com.quanevan.ui.fragment.ShareLinkFragment;
import com.quanevan.ui.viewModels.ImagePreviewViewModel;
import com.quanevan.utils.SourceScreen;

public final class ImagePreviewClickListener implements View.OnClickListener {
    /**
     * Selects the action in onClick; only 0 is special, and every other value takes the share
     * path.
     */
    public final int listenerId;
    public final ImagePreviewFragment fragment;

    public ImagePreviewClickListener(ImagePreviewFragment imagePreviewFragment, int listenerId) {
        this.listenerId = listenerId;
        this.fragment = imagePreviewFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.listenerId) {
            case 0:
                // Back button
                this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                // Share button: opens the share sheet for the previewed prompt
                PromptEntity promptEntity = ((ImagePreviewViewModel) this.fragment.getViewModel()).getPrompt();
                // With no prompt there is nothing to share, so the click does nothing at all.
                if (promptEntity != null) {
                    SourceScreen sourceScreen = SourceScreen.IMAGE_PREVIEW;
                    ImageEntity imageEntity = ((ImagePreviewViewModel) this.fragment.getViewModel()).image;
                    String creationId;
                    // The creation id comes from the image when it has one, otherwise from the
                    // video, otherwise it is null; the assignment inside the condition keeps the
                    // image's id whenever that id is non-null.
                    if (imageEntity == null || (creationId = imageEntity.getCreationId()) == null) {
                        VideoEntity videoEntity = ((ImagePreviewViewModel) this.fragment.getViewModel()).video;
                        if (videoEntity != null) {
                            creationId = videoEntity.getCreationId();
                        } else {
                            creationId = null;
                        }
                    }
                    // The three keys and their value types written here must match what
                    // ShareLinkFragment reads from its arguments.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("prompt_entity", promptEntity);
                    bundle.putSerializable("source_screen", sourceScreen);
                    bundle.putString("creation_id", creationId);
                    ShareLinkFragment shareFragment = new ShareLinkFragment();
                    shareFragment.setArguments(bundle);
                    shareFragment.show(this.fragment.getParentFragmentManager(), shareFragment.getTag());
                }
                return;
        }
    }
}
