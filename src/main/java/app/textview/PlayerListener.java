/*
 * ExoPlayer listener that drives the loading and placeholder views of a
 * CustomVideoPlayerRecyclerView from playback state. It reads that view's progress bar, avatar
 * image, StyledPlayerView, player and playing flag directly, and it writes the flag. Every state
 * change is logged under "exo" with labels padded to one width. Metadata, media item and video
 * size changes run the default handling and are then only logged.
 */
package app.textview;

import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import com.quanevan.utils.CustomVideoPlayerRecyclerView;
import com.quanevan.utils.ViewExtensionsKt;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.video.VideoSize;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerListener implements Player.Listener {
    public final CustomVideoPlayerRecyclerView playerView;

    public PlayerListener(CustomVideoPlayerRecyclerView recyclerView) {
        this.playerView = recyclerView;
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        Intrinsics.checkNotNullParameter(mediaMetadata, "mediaMetadata");
        Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
        Log.d("exo", "onMediaMetadataChanged " + mediaMetadata);
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int i) {
        Player.Listener.super.onMediaItemTransition(mediaItem, i);
        Log.d("exo", "onMediaItemTransition " + mediaItem);
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        String readableState;
        // Any other state is only logged as unknown.
        switch (state) {
            // Idle, which is entered after a stop or a playback error, hides the progress bar so a
            // spinner is not left on screen.
            case Player.STATE_IDLE:
                readableState = "ExoPlayer.STATE_IDLE      -";
                ProgressBar progressBar = this.playerView.progressBar;
                if (progressBar != null) {
                    ViewExtensionsKt.hideView(progressBar);
                }
                break;
            case Player.STATE_BUFFERING:
                readableState = "ExoPlayer.STATE_BUFFERING -";
                break;
            // Ready hides both the spinner and the avatar placeholder so the video surface is
            // visible.
            case Player.STATE_READY:
                readableState = "ExoPlayer.STATE_READY     -";
                View progressBar2 = this.playerView.progressBar;
                if (progressBar2 != null) {
                    progressBar2.setVisibility(View.GONE);
                }
                AppCompatImageView avatarView = this.playerView.avatarView;
                if (avatarView != null) {
                    ViewExtensionsKt.hideView(avatarView);
                }
                // The flag makes the player attach to the StyledPlayerView only on the first ready
                // state. Later ready states, such as those after buffering, skip setPlayer while
                // the flag stays true.
                if (!this.playerView.playing) {
                    StyledPlayerView tempPlayerView = this.playerView.playerView;
                    if (tempPlayerView != null) {
                        tempPlayerView.setPlayer(this.playerView.exoPlayer);
                    }
                    this.playerView.playing = true;
                }
                break;
            // Ended shows the avatar again. The playing flag is not reset here, so a later ready
            // state will not call setPlayer again.
            case Player.STATE_ENDED:
                readableState = "ExoPlayer.STATE_ENDED     -";
                AppCompatImageView avatarView2 = this.playerView.avatarView;
                if (avatarView2 != null) {
                    ViewExtensionsKt.showView(avatarView2);
                }
                break;
            default:
                readableState = "UNKNOWN_STATE             -";
                break;
        }
        Log.d("exo", "changed state to " + readableState);
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        Intrinsics.checkNotNullParameter(videoSize, "videoSize");
        Player.Listener.super.onVideoSizeChanged(videoSize);
        Log.d("exo", "size changed to " + videoSize);
    }
}
