/*
 * Copies each frame of an Int ValueAnimator into the waiting fragment's progress bar; any other
 * value type fails the cast.
 */
package app.navigation

import android.animation.ValueAnimator
import com.quanevan.ui.fragment.WaitingFragment

class UploadProgressListener(private val uploadFragment: WaitingFragment) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        with(uploadFragment.binding) {
            progressBar.progress = animation.animatedValue as Int
        }
    }
}
