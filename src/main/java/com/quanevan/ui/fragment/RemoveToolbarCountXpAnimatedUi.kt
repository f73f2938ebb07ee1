package com.quanevan.ui.fragment

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import com.quanevan.R
import com.quanevan.utils.showView
import kotlinx.coroutines.delay

/**
 * Runs three stages one second apart: the top icon slides out, the bottom icon slides in, then an
 * endless shimmer starts.
 */
suspend fun GenerateFragment.removeToolbarCountXpAnimatedUi() {

    val iconTop = binding.layoutGenerateToolbarAnimation.tvIconTop
    /**
     * Translate the top icon up and out of view
     */
    iconTop.apply {

        visibility = View.VISIBLE
        translationY = 0f

        animate()
            .translationY(-height.toFloat())
            .setDuration( 1000)
            .setListener(null)

    }

    binding.layoutGenerateToolbarAnimation.xpGradient.apply {
        background = ContextCompat
            .getDrawable(requireContext(), R.drawable.xp_anim_gradient_top)
    }
    /**
     * Show the dot below the count
     */
    binding.layoutGenerateToolbarAnimation.ivIconDot.showView()
    /**
     * show bottom icon and start moving the icon up
     */
    val iconBottom = binding.layoutGenerateToolbarAnimation.iconBottom
    // Waits for the top icon's 1000 ms slide to end before the bottom icon moves.
    delay(1000)
    iconBottom.apply {
        visibility = View.VISIBLE
        // Starts one view height below its slot, so it travels up two heights in total.
        translationY = height.toFloat()

        animate()
            .translationY(-height.toFloat())
            .setDuration(1000)
            .setListener(null)
    }

    /**
     * Now start the shimmer
     */
    delay(1000)

    val containerWith = binding.layoutGenerateToolbarAnimation.container.width
    val toAnim = containerWith.toFloat()

    val shimmerView = binding.layoutGenerateToolbarAnimation.shimmerView
    shimmerView.showView()
    // Sweeps from one container width left to two widths right; a 300 px container runs from -300
    // to 600.
    val shimmer: ObjectAnimator = ObjectAnimator.ofFloat(
        shimmerView, "translationX", -toAnim, toAnim * 2

    )
    shimmer.duration = 2000
    shimmer.repeatMode = ObjectAnimator.RESTART
    // Restarts every 2000 ms with no end until the shimmer view is detached.
    shimmer.repeatCount = Animation.INFINITE
    shimmer.interpolator = DecelerateInterpolator()
    shimmer.start()
    shimmerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}

        override fun onViewDetachedFromWindow(v: View) {
            shimmer.cancel()
            v.removeOnAttachStateChangeListener(this)
        }
    })
}
