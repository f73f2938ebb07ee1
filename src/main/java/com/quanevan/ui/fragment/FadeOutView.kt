/*
 * Shows a view at full opacity, waits two seconds, then fades it out over the given duration and
 * hides it when the fade ends.
 */
package com.quanevan.ui.fragment

import android.view.View
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import kotlinx.coroutines.delay

suspend fun fadeOutView(view: View, duration: Long) {
        view.showView()
        view.alpha = 1f
        delay(2000)
        view.animate().alpha(0f).setDuration(duration).withEndAction {
            view.hideView()
        }.start()
    }
