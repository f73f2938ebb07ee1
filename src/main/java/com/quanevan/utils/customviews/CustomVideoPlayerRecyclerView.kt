/*
 * Extends RecyclerView to play video for one item at a time through a single ExoPlayer reference.
 * Scroll and child-attach listeners are built in init with this view. playVideo picks a target
 * position, releases the old player, builds a new one and binds it to the target holder's views.
 * The shared state is the player, the views taken from the playing holder, and playingPosition,
 * which stops the same item from being rebuilt.
 */
package com.quanevan.utils.customviews

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.quanevan.models.prompt.CreationEntity
import com.quanevan.utils.MediaType
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import adapters.VideoViewHolder
import scrolling.ScrollListener
import listeners.ChildAttachListener
import listeners.PlayerListener
import timber.log.Timber.Forest.d

class CustomVideoPlayerRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs) {

    /**
     * These views belong to the holder that is currently playing and are reassigned in playVideo.
     */
    var itemView: View? = null
    var playerView: StyledPlayerView? = null
    var player: ExoPlayer? = null
    var thumbnailView: AppCompatImageView? = null
    var progressBar: ProgressBar? = null
    var playButton: AppCompatImageView? = null

    /**
     * The setter casts to ArrayList, so assigning any other List implementation throws
     * ClassCastException.
     */
    var mediaObjects: List<CreationEntity> = ArrayList()
        set(value) {
            field = value as ArrayList<CreationEntity>
        }

    /**
     * Reset to false here whenever the previous player is torn down in playVideo.
     */
    var isVideoPlaying = false
    /**
     * Stays NOT_FOUND until the first target is chosen. It is updated even when the target is not
     * a video.
     */
    var playingPosition = NOT_FOUND
    /**
     * The same instance is removed from each old player and added to every new one.
     */
    val playerListener = PlayerListener(this)

    val screenWidth: Int
    val screenHeight: Int

    /**
     * Screen height is read once here and later used to measure how much of a child is visible.
     * The player must exist before the listener is added to it.
     */
    init {
        val display =
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val size = Point()
        display.getSize(size)
        screenWidth = size.x
        screenHeight = size.y

        createPlayer()

        addOnScrollListener(ScrollListener(this, 4))

        addOnChildAttachStateChangeListener(ChildAttachListener(this))

        player?.addListener(playerListener)
    }

    /**
     * Does nothing while there is no player, for example after releasePlayer.
     */
    fun setPlaying(myPlaying: Boolean) {
        if (myPlaying) {
            player?.play()
        } else {
            player?.pause()
        }
    }

    /**
     * Converts the adapter position to a child index by subtracting the first visible position.
     * For example, position 7 with first visible 5 gives child 2. If the child's top is above the
     * window, the visible part is top plus height: a top of -200 and a height of 600 give 400.
     * Otherwise it is the distance from the top to the screen bottom: a top of 1500 on a 2000
     * screen gives 500. The !! throws when neither layout manager type matches.
     */
    fun getVisibleVideoSurfaceHeight(playPosition: Int): Int {
        val at =
            playPosition - ((layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                ?: ((layoutManager as? StaggeredGridLayoutManager)?.l()
                    ?.get(0)))!!


        d(
            TAG,
            "getVisibleVideoSurfaceHeight: at: $at"
        )
        // Returns 0 when no child is attached at that index.
        val child = getChildAt(at) ?: return 0
        val location = IntArray(2)

        child.getLocationInWindow(location)

        return if (location[1] < 0) {
            location[1] + child.height
        } else {
            screenHeight - location[1]
        }
    }

    /**
     * REPEAT_MODE_ALL loops the video. This does not release any earlier player, so callers
     * release first.
     */
    fun createPlayer() {
        player = ExoPlayer.Builder(context).build()
        player?.repeatMode = Player.REPEAT_MODE_ALL
    }

    /**
     * Chooses which item should play. At the end of the list it is the last item. Otherwise it
     * compares only the first two visible items. For example, a first visible of 3 and a last
     * visible of 6 clamp the end to 4, and whichever of 3 and 4 shows more height wins.
     */
    fun playVideo(isEndOfList: Boolean) {
        val targetPosition: Int

        if (!isEndOfList) {
            val startPosition =
                (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                    ?: ((layoutManager as? StaggeredGridLayoutManager)?.l()
                        ?.get(0))
            var endPosition =
                (layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()
                    ?: ((layoutManager as? StaggeredGridLayoutManager)?.m()
                        ?.get(0))

            d("pos-f", "$startPosition")
            d("pos-e", "$endPosition")


            // Null when the layout manager is neither linear nor staggered grid.
            if (startPosition == null || endPosition == null) {
                return
            } else if (endPosition - startPosition > 1) {
                endPosition = startPosition + 1
            }

            // Negative means no visible item, as when the list is empty.
            if (startPosition < 0 || endPosition < 0) {
                return
            } else {
                targetPosition =
                    if (startPosition != endPosition) {
                        val startPositionVideoHeight =
                            getVisibleVideoSurfaceHeight(startPosition)
                        val endPositionVideoHeight =
                            getVisibleVideoSurfaceHeight(endPosition)

                        if (startPositionVideoHeight > endPositionVideoHeight)
                            startPosition else endPosition
                    } else {
                        startPosition
                    }
            }
        } else {
            targetPosition = mediaObjects.size - 1
        }

        d(
            TAG,
            "playVideo: target position: $targetPosition"
        )

        // Skips rebuilding the player for the item already playing.
        if (targetPosition == playingPosition) {
            return
        }

        // video is not the same as the old video
        playingPosition = targetPosition

        if (mediaObjects[targetPosition].mediaType == MediaType.VIDEO) {
            mediaObjects[targetPosition].video?.let {
                // The old player is fully detached and released before a new one takes its place
                // on the new holder.
                player?.let { oldPlayer ->
                    oldPlayer.stop()
                    oldPlayer.removeListener(playerListener)
                    oldPlayer.release()
                    playerView?.player = null
                    isVideoPlaying = false
                }

                val currentPosition =
                    targetPosition.minus(
                        ((layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                            ?: ((layoutManager as? StaggeredGridLayoutManager)?.l()
                                ?.get(0)))!!)
                val child = getChildAt(currentPosition) ?: return
                // The view holder is read from the child's tag.
                val holder: VideoViewHolder? = child.tag as? VideoViewHolder

                playerView = holder?.binding?.playerView
                thumbnailView = holder?.binding?.thumbnail
                progressBar = holder?.binding?.progressBar
                playButton = holder?.binding?.playButton
                itemView = holder?.itemView
                createPlayer()
                player?.addListener(playerListener)
                // The video starts on its own once prepare has buffered it.
                player?.playWhenReady = true
                playerView?.player = player

                val videoUrl: String? = it.url
                // A null URL becomes an empty URI, and the MIME type is always MP4.
                val mediaItem =
                    MediaItem.Builder()
                        .setUri(videoUrl ?: "")
                        .setMimeType("application/mp4")
                        .build()

                player?.setMediaItem(mediaItem)
                player?.stop()
                player?.prepare()
            }
        }
    }

    /**
     * Only itemView is cleared. The other holder views keep their references until the next
     * playVideo.
     */
    fun releasePlayer() {
        if (player != null) {
            player?.release()
            player = null
        }

        itemView = null
    }

    companion object {
        private const val TAG = "VideoPlayerRecyclerView"
        private const val NOT_FOUND = -1
    }
}
