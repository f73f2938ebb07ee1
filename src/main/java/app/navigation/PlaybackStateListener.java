/*
 * Reacts to ExoPlayer events for the video in a ResultFragment by updating that fragment's view
 * binding and writing debug logs under the "exo" tag. Playback state changes drive the loading
 * spinner and reveal the player view once media is ready. Player errors hide the spinner and show
 * a short toast. Nearly every other callback only forwards to the Player.Listener default, and
 * three of them also log the new media item, metadata or video size. The listener keeps no state
 * of its own beyond the fragment reference.
 */
package app.navigation;

import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanevan.ui.fragment.ResultFragment;
import com.quanevan.utils.ViewExtensionsKt;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;
import androidx.transition.TransitionManager;

public final class PlaybackStateListener implements Player.Listener {
    /**
     * Fragment whose binding views are shown and hidden; the binding is read afresh on each event
     * rather than cached here.
     */
    public final ResultFragment fragment;
    public PlaybackStateListener(ResultFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onAudioAttributesChanged(@NonNull AudioAttributes audioAttributes) {
        Player.Listener.super.onAudioAttributesChanged(audioAttributes);
    }

    @Override
    public void onAudioSessionIdChanged(int audioSessionId) {
        Player.Listener.super.onAudioSessionIdChanged(audioSessionId);
    }

    @Override
    public void onAvailableCommandsChanged(@NonNull Player.Commands availableCommands) {
        Player.Listener.super.onAvailableCommandsChanged(availableCommands);
    }

    @Override
    
    public void onCues(@NonNull CueGroup cueGroup) {
        Player.Listener.super.onCues(cueGroup);
    }

    @Override
    @Deprecated
    public void onCues(@NonNull List<Cue> cues) {
        Player.Listener.super.onCues(cues);
    }

    @Override
    public void onDeviceInfoChanged(@NonNull DeviceInfo deviceInfo) {
        Player.Listener.super.onDeviceInfoChanged(deviceInfo);
    }

    @Override
    public void onDeviceVolumeChanged(int volume, boolean muted) {
        Player.Listener.super.onDeviceVolumeChanged(volume, muted);
    }

    @Override
    public void onEvents(Player player, @NonNull Player.Events events) {
        Player.Listener.super.onEvents(player, events);
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        Player.Listener.super.onIsLoadingChanged(isLoading);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        Player.Listener.super.onIsPlayingChanged(isPlaying);
    }

    @Override
    @Deprecated
    public void onLoadingChanged(boolean isLoading) {
        Player.Listener.super.onLoadingChanged(isLoading);
    }

    @Override
    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
        Player.Listener.super.onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs);
    }

    @Override
    public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {
        // mediaItem may be null, for example when the playlist becomes empty, and the string
        // concatenation then logs the word null.
        Player.Listener.super.onMediaItemTransition(mediaItem, reason);
        Log.d("exo", "onMediaItemTransition " + mediaItem);
    }

    @Override
    public void onMediaMetadataChanged(@NonNull MediaMetadata mediaMetadata) {
        Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
        Log.d("exo","onMediaMetadataChanged "+ mediaMetadata);
    }

    @Override
    public void onMetadata(@NonNull Metadata metadata) {
        Player.Listener.super.onMetadata(metadata);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
    }

    @Override
    public void onPlaybackParametersChanged(@NonNull PlaybackParameters playbackParameters) {
        Player.Listener.super.onPlaybackParametersChanged(playbackParameters);
    }

    /**
     * Maps the four ExoPlayer states onto the spinner and the player view: IDLE and READY hide the
     * spinner, BUFFERING shows it, READY also reveals the player view, and ENDED changes no view.
     * Each case also picks a padded label for the single log line at the end.
     */
    @Override
    public void onPlaybackStateChanged(int playbackState) {
        String stateString;
        switch (playbackState) {
            case ExoPlayer.STATE_IDLE:
                // The player is idle before prepare and after a stop or an error, so the spinner
                // is removed.
                stateString = "ExoPlayer.STATE_IDLE      -";
                ViewExtensionsKt.hideView(fragment.getBinding().videoView.progressBar);
                break;
            case ExoPlayer.STATE_BUFFERING:
                stateString = "ExoPlayer.STATE_BUFFERING -";
                ViewExtensionsKt.showView(fragment.getBinding().videoView.progressBar);
                break;
            case ExoPlayer.STATE_READY:
                stateString = "ExoPlayer.STATE_READY     -";
                ViewExtensionsKt.hideView(fragment.getBinding().videoView.progressBar);
                // Starts a transition on the root layout before the player view becomes visible,
                // so that visibility change is animated; passing null uses the default transition.
                TransitionManager.beginDelayedTransition(fragment.getBinding().rootLayout, null);
                ViewExtensionsKt.showView(fragment.getBinding().videoView.playerView);
                // Runs on every move to READY, including after a rebuffer, so the playback
                // controls are hidden again each time.
                fragment.getBinding().videoView.playerView.hideController();

                break;
            case ExoPlayer.STATE_ENDED:
                // No view changes here: the player view stays visible and the spinner keeps the
                // hidden state that READY left it in.
                stateString = "ExoPlayer.STATE_ENDED     -";
                break;
            default:
                // Reached only for a value outside the four state constants; it is logged and the
                // views are left as they are.
                stateString = "UNKNOWN_STATE             -";
                break;
        }
        // Labels are padded to one width so the state column lines up in the log.
        Log.d("exo", "changed state to " + stateString);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        Player.Listener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
    }

    @Override
    public void onPlayerError(@NonNull PlaybackException error) {
        Player.Listener.super.onPlayerError(error);
        // getContext() returns null for a fragment that is not attached, so the spinner and toast
        // are touched only while the fragment is added; otherwise the error is dropped without any
        // UI.
        if (fragment.isAdded()) {
            ViewExtensionsKt.hideView(fragment.getBinding().videoView.progressBar);
            Toast.makeText(fragment.getContext(), "Video Playback Error", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPlayerErrorChanged(@Nullable PlaybackException error) {
        Player.Listener.super.onPlayerErrorChanged(error);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Player.Listener.super.onPlayerStateChanged(playWhenReady, playbackState);
    }

    @Override
    public void onPlaylistMetadataChanged(@NonNull MediaMetadata mediaMetadata) {
        Player.Listener.super.onPlaylistMetadataChanged(mediaMetadata);
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        Player.Listener.super.onPositionDiscontinuity(reason);
    }

    @Override
    public void onPositionDiscontinuity(@NonNull Player.PositionInfo oldPosition, @NonNull Player.PositionInfo newPosition, int reason) {
        Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
    }

    @Override
    public void onRenderedFirstFrame() {
        Player.Listener.super.onRenderedFirstFrame();
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        Player.Listener.super.onRepeatModeChanged(repeatMode);
    }

    @Override
    public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
        Player.Listener.super.onSeekBackIncrementChanged(seekBackIncrementMs);
    }

    @Override
    public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
        Player.Listener.super.onSeekForwardIncrementChanged(seekForwardIncrementMs);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        Player.Listener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        Player.Listener.super.onSkipSilenceEnabledChanged(skipSilenceEnabled);
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        Player.Listener.super.onSurfaceSizeChanged(width, height);
    }

    @Override
    public void onTimelineChanged(@NonNull Timeline timeline, int reason) {
        Player.Listener.super.onTimelineChanged(timeline, reason);
    }

    @Override
    public void onTrackSelectionParametersChanged(@NonNull TrackSelectionParameters parameters) {
        Player.Listener.super.onTrackSelectionParametersChanged(parameters);
    }

    @Override
    public void onTracksChanged(@NonNull Tracks tracks) {
        Player.Listener.super.onTracksChanged(tracks);
    }

    @Override
    public void onVideoSizeChanged(@NonNull VideoSize videoSize) {
        Player.Listener.super.onVideoSizeChanged(videoSize);
        // Only logs; nothing in this listener changes layout in response to the video size.
        Log.d("exo", "size changed to " + videoSize);
    }

    @Override
    public void onVolumeChanged(float volume) {
        Player.Listener.super.onVolumeChanged(volume);
    }
}
