/*
 * Lets the user drag the first child of this FrameLayout to the left to reveal a strip behind it,
 * fading in a cross image as the strip opens. Touch events go through onInterceptTouchEvent and
 * onTouchEvent into a ViewDragHelper, which asks the callback which child to capture, where to
 * clamp it and where to settle it. computeScroll then drives the settle animation frame by frame.
 * Each release snaps the child to the other state, so a closed view opens and an open view closes,
 * whatever the drag distance or speed.
 */
package com.quanevan.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import com.quanevan.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class SwipeView : FrameLayout {
    private val dragHelper: ViewDragHelper
    /**
     * Changes only in onViewReleased, and only when settleCapturedViewAt reports that an animation
     * is needed.
     */
    var isClosed = true
        private set
    /**
     * Raw pixels, with no dp conversion: the open child settles at -160, and the cross is fully
     * opaque from 160 px of travel.
     */
    private var revealWidth = 160
    private var bannerCross: AppCompatImageView? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    override fun computeScroll() {
        // continueSettling returns true while the settle animation is still running, so posting
        // another frame keeps this method being called until the child reaches its target.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return (event != null && dragHelper.shouldInterceptTouchEvent(event)) || super.onInterceptTouchEvent(
            event
        )
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return if (event != null) {
            // Looked up on the first touch and then cached. If the lookup finds nothing, it is
            // tried again on the next touch and the alpha updates do nothing.
            if (bannerCross == null)
                bannerCross = findViewById(R.id.incoming_deletion_banner_cross)

            dragHelper.processTouchEvent(event)

            // Let's make sure scroll view didn't steal our events, or else no swipe will happen.
            parent?.requestDisallowInterceptTouchEvent(true)
            // Consuming every event keeps the following move and up events coming to this view and
            // the drag helper.
            true
        } else {
            super.onTouchEvent(event)
        }
    }

    private fun getSlidingView(): View? {
        return getChildAt(0)
    }

    private val dragHelperCallback =
        object : ViewDragHelper.Callback() {
            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                // Only the first child can be dragged; any other child is ignored.
                return child === getSlidingView()
            }

            override fun onViewPositionChanged(
                changedView: View,
                left: Int,
                top: Int,
                dx: Int,
                dy: Int
            ) {
                // Fade the cross icon in on the main thread as the view slides open.
                CoroutineScope(Dispatchers.Main).launch {
                    if (abs(left) >= revealWidth) {
                        bannerCross?.alpha = 1f
                    } else {
                        // Example: left = -80 gives 80 % 160 = 80, so alpha is 0.5. In this branch
                        // abs(left) is below revealWidth, so the modulo leaves the value
                        // unchanged.
                        bannerCross?.alpha = (abs(left) % revealWidth).toFloat() / revealWidth
                    }
                }
            }

            override fun clampViewPositionHorizontal(
                child: View,
                left: Int,
                dx: Int
            ): Int {
                // Keeps left within [-width, 0]. With width 400, a left of -500 becomes -400 and a
                // left of 30 becomes 0, so the child cannot be dragged to the right.
                return min(0, max(left, -width))
            }

            override fun getViewHorizontalDragRange(child: View): Int {
                return width
            }

            override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
                // The target depends only on the current state, not on where the child was
                // released or on xvel.
                if (isClosed) {
                    if (dragHelper.settleCapturedViewAt(-revealWidth, 0)) {
                        ViewCompat.postInvalidateOnAnimation(this@SwipeView)
                        isClosed = false
                    }
                } else {
                    if (dragHelper.settleCapturedViewAt(0, 0)) {
                        ViewCompat.postInvalidateOnAnimation(this@SwipeView)
                        isClosed = true
                    }
                }
            }
        }

    init {
        // A sensitivity of 1.0f keeps ViewDragHelper's default touch slop.
        dragHelper = ViewDragHelper.create(
            this,
            1.0f,
            dragHelperCallback
        )
    }
}
