package com.quanevan.ui.fragment

import android.animation.ValueAnimator
import android.widget.TextView

/**
 * Typewriter effect of the shared prompt screen: the animated Int is the number of characters of
 * [text] shown, e.g. 5 shows "Hello" of "Hello world". [kind] 0 is the only kind, plain text.
 */
class TextRevealUpdateListener(
    private val kind: Int,
    private val view: TextView,
    private val text: String
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.text = text.substring(0, animation.animatedValue as Int)
    }
}
