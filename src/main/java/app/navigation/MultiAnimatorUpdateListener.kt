/*
 * Serves as one animator update listener for three cases picked by the type code, and casts the
 * untyped target and argument to what each case expects. Type 1 and every other type pass target,
 * argument and animation on to a static helper.
 */
package app.navigation

import android.animation.ValueAnimator
import android.graphics.Rect
import android.widget.TextView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.internal.ExpandCollapseAnimationHelper
import com.google.android.material.shape.MaterialShapeDrawable

class MultiAnimatorUpdateListener(
    private val type: Int,
    private val target: Any,
    private val argument: Any
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                val text = argument as String
                val textView = target as TextView
                // The animated Int is the count of leading characters shown, so for "Hello" a
                // value of 3 shows "Hel"; values outside 0 to the length throw.
                textView.text = text.substring(0, animation.animatedValue as Int)
            }
            1 -> {
                val materialShapeDrawable = argument as MaterialShapeDrawable
                AppBarLayout.a(target as AppBarLayout, materialShapeDrawable, animation)
            }
            else -> {
                val rect = argument as Rect
                ExpandCollapseAnimationHelper.a(target as ExpandCollapseAnimationHelper, rect, animation)
            }
        }

    }
}
