package app.navigation

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.quanevan.ui.fragment.VideoPreviewFragment
import com.quanevan.utils.ToastType
import com.quanevan.utils.hideView
import com.quanevan.utils.showView

/**
 * Player listener of the video preview: the progress bar shows while buffering, and the player view
 * (hidden in onStop) comes back once playback is ready.
 */
class VideoPreviewPlayerListener(private val fragment: VideoPreviewFragment) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (!fragment.isAdded) return
        val videoView = fragment.binding.layoutVideoView
        when (playbackState) {
            Player.STATE_BUFFERING -> videoView.progressBar.showView()
            Player.STATE_READY -> {
                videoView.progressBar.hideView()
                videoView.playerView.showView()
                videoView.playerView.hideController()
            }
            else -> videoView.progressBar.hideView()
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        if (!fragment.isAdded) return
        fragment.binding.layoutVideoView.progressBar.hideView()
        fragment.showToast(error.message, toastType = ToastType.ERROR)
    }
}
