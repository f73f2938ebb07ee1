/*
 * Base class holding the eight references that subclasses pass in for fragment_video_preview: four
 * icon views, the result popup container, a text view, and the bindings of two included layouts.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Views of layout fragment_video_preview, shared by its configuration variants.
 */
public abstract class FragmentVideoPreviewBinding extends ViewDataBinding {

    public final AppCompatImageView ivCloseResultPopup;

    public final AppCompatImageView ivDownloadResultImage;

    public final AppCompatImageView ivSharePublicLink;

    public final AppCompatImageView ivShareResultImage;

    public final ConstraintLayout clResultPopup;

    public final AppCompatTextView tvAnimated;

    /**
     * Binding of an included layout rather than a view, so it keeps its own dirty state and
     * pending-binding checks.
     */
    public final VideoPlayerBinding layoutVideoView;

    /**
     * The second included layout's binding, which has the same nested dirty state as
     * layoutVideoView.
     */
    public final TextPairBinding layoutAvailablePrompts;

    public FragmentVideoPreviewBinding(Object bindingComponent, View root, AppCompatImageView ivCloseResultPopup, AppCompatImageView ivDownloadResultImage, AppCompatImageView ivSharePublicLink, AppCompatImageView ivShareResultImage, ConstraintLayout clResultPopup, AppCompatTextView tvAnimated, VideoPlayerBinding layoutVideoView, TextPairBinding layoutAvailablePrompts) {
        // 0 observable fields, so no field-change callbacks are registered.
        super(bindingComponent, root, 0);
        this.ivCloseResultPopup = ivCloseResultPopup;
        this.ivDownloadResultImage = ivDownloadResultImage;
        this.ivSharePublicLink = ivSharePublicLink;
        this.ivShareResultImage = ivShareResultImage;
        this.clResultPopup = clResultPopup;
        this.tvAnimated = tvAnimated;
        this.layoutVideoView = layoutVideoView;
        this.layoutAvailablePrompts = layoutAvailablePrompts;
    }
}
