/*
 * A RecyclerView that plays one feed item's video at a time through a looping ExoPlayer. playVideo
 * picks the target item: the more visible of the first two items on screen, or the last item at
 * the end of the list. It then binds that item's FeedLayoutBinding views, rebuilds the player and
 * loads the item's first video URL. setMediaObjects must supply the list before playVideo indexes
 * into it. setPlaying plays or pauses whichever player is current, and scroll, child-attach and
 * player listeners are registered with this view at construction.
 */
package com.quanevan.utils

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.util.Log
import android.view.WindowManager
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.textview.ChildAttachListener
import app.textview.PlayerListener
import app.textview.VideoScrollListener
import com.quanevan.models.sharepost.SharePostDetails
import app.databinding.FeedLayoutBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView

class CustomVideoPlayerRecyclerView(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs) {

    @JvmField
    var thumbnailView: AppCompatImageView? = null
    @JvmField
    var avatarView: AppCompatImageView? = null
    @JvmField
    var progressBar: ProgressBar? = null
    @JvmField
    var itemView: View? = null

    @JvmField
    var playerView: StyledPlayerView? = null

    @JvmField
    var playing =
        false // indicates if the media is currently playing or not

    private var mediaObjects: ArrayList<SharePostDetails> =
        ArrayList() // the media to display
    /**
     * A value of -1 means no item is selected, so the next playVideo call never returns early at
     * the same-position check.
     */
    private var playingPosition = -1
    private val playerListener =
        PlayerListener(this)

    private var screenWidth = 0
    /**
     * The screen height is the lower edge used by getVisibleVideoSurfaceHeight for an item whose
     * top is on screen.
     */
    private var screenHeight = 0

    @JvmField
    var exoPlayer: ExoPlayer? = null

    init {

        context.applicationContext
        val display =
            (getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val point = Point()
        display.getSize(point)
        screenWidth = point.x
        screenHeight = point.y

        // This player loops its media item. Each rebuild in playVideo sets the same repeat mode
        // and re-adds the listener.
        exoPlayer = ExoPlayer.Builder(context).build()

        exoPlayer?.repeatMode = Player.REPEAT_MODE_ALL

        addOnScrollListener(
            VideoScrollListener(this)
        )
        addOnChildAttachStateChangeListener(
            ChildAttachListener(this)
        )

        exoPlayer?.addListener(playerListener)
    }

    /**
     * An isEndOfList of true skips the visibility check and targets the last media object.
     */
    fun playVideo(isEndOfList: Boolean) {
        val targetPosition: Int
        if (!isEndOfList) {
            val layoutManager = layoutManager as LinearLayoutManager?

            var startPosition =
                layoutManager!!.findFirstVisibleItemPosition()
            var endPosition =
                (layoutManager as LinearLayoutManager?)!!.findLastVisibleItemPosition()

            Log.d("pos-f", startPosition.toString())

            Log.d("pos-e", endPosition.toString())

            // if there is more than 2 list-items on the screen, set the difference to be 1
            if (endPosition - startPosition > 1) {
                endPosition = startPosition + 1
            }

            // something is wrong. return.
            if (startPosition < 0 || endPosition < 0) {
                return
            }

            // if there is more than 1 list-item on the screen
            targetPosition = if (startPosition != endPosition) {
                val startPositionVideoHeight = getVisibleVideoSurfaceHeight(startPosition)
                val endPositionVideoHeight = getVisibleVideoSurfaceHeight(endPosition)
                if (startPositionVideoHeight > endPositionVideoHeight) startPosition else endPosition
            } else {
                startPosition
            }
        } else {
            targetPosition = mediaObjects.size - 1
        }
        Log.d("VideoPlayerRecyclerView", "playVideo: target position: $targetPosition")

        // video is already playing so return
        if (targetPosition == playingPosition) {
            return
        }

        // set the position of the list-item that is to be played
        playingPosition = targetPosition
        if (mediaObjects[targetPosition].prompt?.mediaType == MediaType.VIDEO) {
            if (mediaObjects[targetPosition].prompt?.videos == null || mediaObjects[targetPosition].prompt?.videos?.isEmpty() == true) {
                return
            }

            // This detaches and releases the player held by the previously bound view. If that
            // player is the shared exoPlayer, clearing the field keeps the release further down
            // from acting on it again.
            playerView?.let { pv ->
                pv.player?.let { player ->
                    player.stop()
                    player.removeListener(playerListener)
                    player.release()
                    pv.player = null
                    if (player === exoPlayer) exoPlayer = null
                    playing = false
                }
            }
            // getChildAt indexes only the attached children, so the adapter position is shifted by
            // the first visible position. For example, target 5 with first visible 4 gives child
            // 1.
            val currentPosition =
                targetPosition - (layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
            // Resetting playingPosition here lets a later call retry this item instead of stopping
            // at the same-position check.
            val child = getChildAt(currentPosition) ?: run { playingPosition = -1; return }
            // Each child is the root of a feed item's FeedLayoutBinding; any other child is skipped.
            val binding = DataBindingUtil.getBinding<FeedLayoutBinding>(child) ?: run { playingPosition = -1; return }
            playerView = binding.playerView
            thumbnailView = binding.fullscreenButton
            progressBar = binding.loadingIndicator
            avatarView = binding.muteButton
            itemView = child

            exoPlayer?.removeListener(playerListener)
            exoPlayer?.release()
            exoPlayer = ExoPlayer.Builder(context).build()
            exoPlayer?.repeatMode = Player.REPEAT_MODE_ALL

            exoPlayer?.addListener(playerListener)
            // With playWhenReady set before prepare, playback starts on its own once the media has
            // buffered.
            exoPlayer?.playWhenReady = true
            playerView?.player = exoPlayer

            // A null URL becomes an empty URI rather than skipping setMediaItem.
            val mediaItem =
                MediaItem.Builder()
                    .setUri(mediaObjects[targetPosition].prompt?.videos?.get(0)?.videoUrl ?: "")
                    .setMimeType("application/mp4")
                    .build()
            exoPlayer?.setMediaItem(mediaItem)
            exoPlayer?.stop()
            exoPlayer?.prepare()

        }

    }

    /**
     * Only the current exoPlayer is affected; the playing field is left unchanged here.
     */
    fun setPlaying(isPlaying: Boolean) {
        if (isPlaying) {
            exoPlayer?.play()
        } else {
            exoPlayer?.pause()
        }
    }

    /**
     * Returns the visible region of the video surface on the screen.
     */
    private fun getVisibleVideoSurfaceHeight(playPosition: Int): Int {
        // This converts the adapter position to a child index in the same way as playVideo. An
        // item that is not attached counts as 0 visible pixels.
        val at =
            playPosition - (layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
        Log.d("VideoPlayerRecyclerView", "getVisibleVideoSurfaceHeight: at: $at")

        val child = getChildAt(at) ?: return 0

        val location = IntArray(2)
        child.getLocationInWindow(location)
        // If the item's top is above the window, the visible part is its height minus the hidden
        // part: top -300 with height 800 gives 500. Otherwise the visible part runs from its top
        // to the screen height: top 1500 on a 2000 px screen gives 500.
        return if (location[1] < 0) {
            location[1] + child.height
        } else screenHeight - location[1]
    }

    // You must use this method after instantiate the custom player.
    fun setMediaObjects(mediaObjects: List<SharePostDetails>) {
        // The list must be an ArrayList at runtime, or this cast throws. The list is kept by
        // reference, not copied.
        this.mediaObjects =  mediaObjects as ArrayList

    }
}
