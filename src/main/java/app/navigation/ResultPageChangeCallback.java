/*
 * Updates the result screen each time ViewPager2 settles on a new page. The view model's current
 * index is updated first. Then the toolbar bookmark control's selected state is set from the
 * page's video or image bookmark flag, combined with the view model's saved flag. The label
 * switches between saved and save, and the view model and caption are refreshed for the new
 * position.
 */
package app.navigation;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.quanevan.R;
import com.quanevan.models.generateImage.ImageEntity;
import com.quanevan.models.generateImage.VideoEntity;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.ui.fragment.ResultFragment;
import com.quanevan.utils.MediaType;

import java.util.List;

public final class ResultPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final ResultFragment fragment;

    public ResultPageChangeCallback(ResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Written before every other step, so the fragment and view-model calls that follow run
        // with the new page's index.
        ResultFragment.getViewModel(this.fragment).currentIndex = position;
        this.fragment.updateSeedValue();
        PromptEntity promptEntity = ResultFragment.getViewModel(this.fragment).promptEntity;
        boolean selected = true;
        // A null prompt counts as not video and falls to the image branch, where the null check
        // yields no media type. For any media type other than VIDEO or IMAGE, the bookmark
        // selected state is left as it was.
        if (promptEntity != null ? promptEntity.getMediaType() == MediaType.VIDEO : false) {
            View view = ResultFragment.getBinding(this.fragment).toolbar.tvBookmark;
            PromptEntity promptEntity2 = ResultFragment.getViewModel(this.fragment).promptEntity;
            boolean bookmarked = false;
            if (promptEntity2 != null) {
                List<VideoEntity> videos = promptEntity2.getVideos();
                if (videos != null) {
                    // The page position is used directly as an index into the videos list, so the
                    // list needs an entry for every page; a shorter list throws
                    // IndexOutOfBoundsException.
                    VideoEntity videoEntity = videos.get(position);
                    if (videoEntity != null) {
                        bookmarked = videoEntity.isVideoBookmarked();
                    }
                }
            }
            // The control is selected if the item is bookmarked or the prompt as a whole is saved.
            // It is cleared only when neither is true.
            if (!bookmarked && !ResultFragment.getViewModel(this.fragment).isSaved()) {
                selected = false;
            }
            view.setSelected(selected);
        } else {
            PromptEntity promptEntity3 = ResultFragment.getViewModel(this.fragment).promptEntity;
            if ((promptEntity3 != null ? promptEntity3.getMediaType() : null) == MediaType.IMAGE) {
                View view2 = ResultFragment.getBinding(this.fragment).toolbar.tvBookmark;
                PromptEntity promptEntity4 = ResultFragment.getViewModel(this.fragment).promptEntity;
                boolean isImageBookMarked = false;
                if (promptEntity4 != null) {
                    List<ImageEntity> images = promptEntity4.getImages();
                    if (images != null) {
                        // the picture on the selected page
                        ImageEntity imageEntity = ResultFragment.getViewModel(this.fragment).getCurrentImage();
                        if (imageEntity != null) {
                            isImageBookMarked = imageEntity.isImageBookMarked();
                        }
                    }
                }
                if (!isImageBookMarked && !ResultFragment.getViewModel(this.fragment).isSaved()) {
                    selected = false;
                }
                view2.setSelected(selected);
            }
        }
        // The label depends only on the saved flag, not on the per-page bookmark, and is set for
        // every media type.
        if (ResultFragment.getViewModel(this.fragment).isSaved()) {
            ResultFragment.getBinding(this.fragment).toolbar.tvBookmark.setText(R.string.label_saved);
        } else {
            ResultFragment.getBinding(this.fragment).toolbar.tvBookmark.setText(R.string.save);
        }
        ResultFragment.getViewModel(this.fragment).onPositionChanged(position);
        ResultFragment.getViewModel(this.fragment).refreshState();
        this.fragment.updateCaption();
    }
}
