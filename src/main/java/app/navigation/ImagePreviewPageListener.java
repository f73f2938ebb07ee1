/*
 * Keeps the preview fragment's view model in step with the pager. Each page selection stores the
 * position as the index, copies the image or video at that position from the current prompt into
 * the view model, then has the fragment refresh its buttons.
 */
package app.navigation;

import androidx.viewpager2.widget.ViewPager2;

import com.quanevan.models.generateImage.VideoEntity;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.ui.fragment.ImagePreviewFragment;
import com.quanevan.ui.viewModels.ImagePreviewViewModel;
import com.quanevan.utils.MediaType;

import java.util.List;

public final class ImagePreviewPageListener extends ViewPager2.OnPageChangeCallback {
    public final ImagePreviewFragment fragment;

    public ImagePreviewPageListener(ImagePreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // The index is stored before the prompt is checked, so it follows the pager even when
        // there is no prompt.
        fragment.getViewModel().index = position;

        // Update the selected image or video for the new position
        ImagePreviewViewModel viewModel = fragment.getViewModel();
        PromptEntity prompt = viewModel.getPrompt();
        if (prompt != null) {
            // Every media type other than IMAGE is treated as video.
            if (prompt.getMediaType() == MediaType.IMAGE) {
                // An out-of-range position leaves the previous image in place; with three images,
                // position 3 changes nothing.
                if (prompt.getImages() != null && !prompt.getImages().isEmpty() &&
                        prompt.getImages().size() > position) {
                    viewModel.image = prompt.getImages().get(position);
                }
            } else {
                if (prompt.getVideos() != null && !prompt.getVideos().isEmpty() &&
                        prompt.getVideos().size() > position) {
                    List<VideoEntity> videos = prompt.getVideos();
                    viewModel.video = videos != null ? videos.get(position) : null;
                }
            }
        }

        // Update button states after page change
        fragment.updateButtonStates();
    }
}
