/*
 * Watches an ExoPlayer instance on behalf of a SharedPromptFragment, reaching views through the
 * fragment's binding. Playback-state changes show or hide the progress bar and reveal the player
 * view, then log the new state under the "exo" tag. Errors hide the progress bar and show a short
 * toast, but only while the fragment is added. Media-item, metadata and video-size changes are
 * logged. Every other callback simply calls the Player.Listener default.
 */
package app.navigation;

import android.util.Log;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.quanevan.ui.fragment.SharedPromptFragment;
import com.quanevan.utils.ViewExtensionsKt;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.video.VideoSize;

import kotlin.jvm.internal.Intrinsics;
import androidx.transition.TransitionManager;

import java.util.List;

public final class VideoPlayerListener implements Player.Listener {
    public final SharedPromptFragment fragment;

    @Override
    public final void onPlaybackStateChanged(int state) {
        String stateLabel;
        // Buffering shows the spinner over the video area, and STATE_READY hides it again.
        if (state == Player.STATE_BUFFERING) {
            ProgressBar progressBar = SharedPromptFragment.getBinding(fragment).paywallInclude.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.videoView.pbVideo");
            ViewExtensionsKt.showView(progressBar);
            stateLabel = "ExoPlayer.STATE_BUFFERING -";
        } else if (state == Player.STATE_READY) {
            ProgressBar progressBar = SharedPromptFragment.getBinding(fragment).paywallInclude.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.videoView.pbVideo");
            ViewExtensionsKt.hideView(progressBar);
            // The transition is started before the player view is shown, so that visibility change
            // is animated. Passing null makes TransitionManager use its default transition.
            TransitionManager.beginDelayedTransition(SharedPromptFragment.getBinding(fragment).rightLayout, null);
            StyledPlayerView styledPlayerView = SharedPromptFragment.getBinding(fragment).paywallInclude.playerView;
            Intrinsics.checkNotNullExpressionValue(styledPlayerView, "binding.videoView.exoPlayerView");
            ViewExtensionsKt.showView(styledPlayerView);
            stateLabel = "ExoPlayer.STATE_READY     -";
        } else if (state != Player.STATE_ENDED) {
            // Idle hides the spinner but does not hide the player view.
            if (state == Player.STATE_IDLE) {
                ProgressBar progressBar = SharedPromptFragment.getBinding(fragment).paywallInclude.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "binding.videoView.pbVideo");
                ViewExtensionsKt.hideView(progressBar);
                stateLabel = "ExoPlayer.STATE_IDLE      -";
            } else {
                // Any state outside the four Player constants gets this label and causes no view
                // changes.
                stateLabel = "UNKNOWN_STATE             -";
            }
        } else {
            stateLabel = "ExoPlayer.STATE_ENDED     -";
        }
        // The labels are padded to equal width so the logged lines line up.
        StringBuilder sb = new StringBuilder();
        sb.append("changed state to ");
        sb.append(stateLabel);
        Log.d("exo", sb.toString());
    }

    public VideoPlayerListener(SharedPromptFragment sharedPromptFragment) {
        this.fragment = sharedPromptFragment;
    }

    /**
     * This callback and the plain pass-throughs below add nothing of their own. They only forward
     * to Player.Listener's default method.
     */
    @Override
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        Player.Listener.super.onAudioAttributesChanged(audioAttributes);
    }

    @Override
    public final void onAudioSessionIdChanged(int audioSessionId) {
        Player.Listener.super.onAudioSessionIdChanged(audioSessionId);
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands commands) {
        Player.Listener.super.onAvailableCommandsChanged(commands);
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
        Player.Listener.super.onCues(cueGroup);
    }

    @Override
    public final void onCues(List list) {
        Player.Listener.super.onCues(list);
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        Player.Listener.super.onDeviceInfoChanged(deviceInfo);
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
        Player.Listener.super.onDeviceVolumeChanged(volume, muted);
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
        Player.Listener.super.onEvents(player, events);
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
        Player.Listener.super.onIsLoadingChanged(isLoading);
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        Player.Listener.super.onIsPlayingChanged(isPlaying);
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
        Player.Listener.super.onLoadingChanged(isLoading);
    }

    @Override
    public final void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
        Player.Listener.super.onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs);
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
        Player.Listener.super.onMediaItemTransition(mediaItem, reason);
        // The log line uses MediaItem's toString() and prints "null" when the transition has no
        // item.
        Log.d("exo", "onMediaItemTransition " + mediaItem);
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        // Throws at once when the metadata is null, before the default method or the log runs.
        Intrinsics.checkNotNullParameter(mediaMetadata, "mediaMetadata");
        Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
        Log.d("exo", "onMediaMetadataChanged " + mediaMetadata);
    }

    @Override
    public final void onMetadata(Metadata metadata) {
        Player.Listener.super.onMetadata(metadata);
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Player.Listener.super.onPlaybackParametersChanged(playbackParameters);
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        Player.Listener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
    }

    @Override
    public final void onPlayerError(PlaybackException playbackException) {
        // A null error throws here before any view is touched.
        Intrinsics.checkNotNullParameter(playbackException, "error");
        Player.Listener.super.onPlayerError(playbackException);
        // The binding and context are used only while the fragment is added. A late error after
        // the fragment is detached is passed to the default method and nothing more.
        if (this.fragment.isAdded()) {
            ProgressBar progressBar = SharedPromptFragment.getBinding(this.fragment).paywallInclude.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.videoView.pbVideo");
            ViewExtensionsKt.hideView(progressBar);
            // Duration 0 is Toast.LENGTH_SHORT. The context comes from getContext() at the moment
            // of the error.
            Toast.makeText(this.fragment.getContext(), "Video Playback Error", 0).show();
        }
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException playbackException) {
        Player.Listener.super.onPlayerErrorChanged(playbackException);
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Player.Listener.super.onPlayerStateChanged(playWhenReady, playbackState);
    }

    @Override
    public final void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
        Player.Listener.super.onPlaylistMetadataChanged(mediaMetadata);
    }

    @Override
    public final void onPositionDiscontinuity(int reason) {
        Player.Listener.super.onPositionDiscontinuity(reason);
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
    }

    @Override
    public final void onRenderedFirstFrame() {
        Player.Listener.super.onRenderedFirstFrame();
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
        Player.Listener.super.onRepeatModeChanged(repeatMode);
    }

    @Override
    public final void onSeekBackIncrementChanged(long seekBackIncrementMs) {
        Player.Listener.super.onSeekBackIncrementChanged(seekBackIncrementMs);
    }

    @Override
    public final void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
        Player.Listener.super.onSeekForwardIncrementChanged(seekForwardIncrementMs);
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        Player.Listener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        Player.Listener.super.onSkipSilenceEnabledChanged(skipSilenceEnabled);
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
        Player.Listener.super.onSurfaceSizeChanged(width, height);
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
        Player.Listener.super.onTimelineChanged(timeline, reason);
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
        Player.Listener.super.onTrackSelectionParametersChanged(trackSelectionParameters);
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
        Player.Listener.super.onTracksChanged(tracks);
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        // Throws when the size is null; otherwise the new VideoSize is logged through its
        // toString().
        Intrinsics.checkNotNullParameter(videoSize, "videoSize");
        Player.Listener.super.onVideoSizeChanged(videoSize);
        Log.d("exo", "size changed to " + videoSize);
    }

    @Override
    public final void onVolumeChanged(float volume) {
        Player.Listener.super.onVolumeChanged(volume);
    }
}
