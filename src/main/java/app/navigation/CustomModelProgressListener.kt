/*
 * Copies each frame's value of an Int ValueAnimator into the detail fragment's footer progress
 * bar; an animated value that is not an Int fails the cast.
 */
package app.navigation

import android.animation.ValueAnimator
import com.quanevan.ui.fragment.CustomModelDetailFragment

class CustomModelProgressListener(private val customModelDetailFragment: CustomModelDetailFragment) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        with(customModelDetailFragment.binding) {
            footerPanel.progressBar.progress = animation.animatedValue as Int
        }
    }
}
