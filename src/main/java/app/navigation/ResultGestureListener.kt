/*
 * Gesture callbacks for the result screen. Double tap shows and plays a like burst, marks the
 * result liked and refreshes counts, all only when the view model enables it. Long press opens the
 * upvote/downvote popup at the touch point. Single tap pauses the video and swaps the like and
 * comment views for the player controls.
 */
package app.navigation

import com.quanevan.ui.fragment.exoPlayerView
import com.quanevan.ui.fragment.ivVideoPause
import android.view.GestureDetector
import android.view.MotionEvent
import app.textview.ViewAnimations
import com.quanevan.ui.fragment.ResultFragment
import com.quanevan.utils.UpvoteDownVoteResult
import com.quanevan.utils.hideView
import com.quanevan.utils.showView

class ResultGestureListener(private val fragment: ResultFragment) :
    GestureDetector.SimpleOnGestureListener() {

    override fun onDoubleTap(e: MotionEvent): Boolean {
        if (fragment.viewModel.isDoubleTapEnabled()) {
            fragment.binding.likeAnim.showView()
            fragment.binding.starAnim.showView()
            ViewAnimations.playBurst(
                fragment.binding.likeAnim, fragment.binding.starAnim
            )
            fragment.viewModel.markLiked()
            fragment.updateLikesAndComments()
        }

        // SimpleOnGestureListener returns false by default, so this and onSingleTapConfirmed do
        // not report the event as consumed.
        return super.onDoubleTap(e)
    }

    override fun onLongPress(e: MotionEvent) {
        when (fragment.voteResult) {
            UpvoteDownVoteResult.NOVOTE -> {}
            UpvoteDownVoteResult.UPVOTE -> {}
            else -> {}
        }

        // rawX and rawY are screen coordinates, truncated to ints, used to place the popup over
        // the player view.
        fragment.showUpvoteDownvotePopup(
            fragment.binding.videoView.exoPlayerView, e.rawX.toInt(), e.rawY.toInt()
        )

        super.onLongPress(e)
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {

        // Nothing happens when the player view has no player attached.
        fragment.binding.videoView.exoPlayerView.player?.let { player ->
            player.pause()
            fragment.binding.videoView.ivVideoPause.showView()
            fragment.binding.videoView.exoPlayerView.showController()

            fragment.binding.wrapperLike.hideView()
            fragment.binding.tvComments.hideView()
        }

        return super.onSingleTapConfirmed(e)
    }

}
