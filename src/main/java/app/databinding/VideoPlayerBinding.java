/*
 * Abstract binding that holds an ExoPlayer StyledPlayerView, two thumbnail images, a progress bar
 * and their ConstraintLayout container, each assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class VideoPlayerBinding extends ViewDataBinding {
    public final StyledPlayerView playerView;
    public final AppCompatImageView thumbnailLeft;
    public final AppCompatImageView thumbnailRight;
    public final ProgressBar progressBar;
    public final ConstraintLayout playerContainer;

    public VideoPlayerBinding(Object _bindingComponent, View _root
        , StyledPlayerView playerView, AppCompatImageView thumbnailLeft
        , AppCompatImageView thumbnailRight, ProgressBar progressBar
        , ConstraintLayout playerContainer) {
        // The 0 reserves no local-field observers, so this class tracks no observable fields;
        // subclasses supply the binding logic.
        super(_bindingComponent, _root, 0);
        this.playerView = playerView;
        this.thumbnailLeft = thumbnailLeft;
        this.thumbnailRight = thumbnailRight;
        this.progressBar = progressBar;
        this.playerContainer = playerContainer;
    }
}
