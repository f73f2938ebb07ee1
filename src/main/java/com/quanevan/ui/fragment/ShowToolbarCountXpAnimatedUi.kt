/*
 * Slides the generate screen's XP counter toolbar up into place over one second, then removes it
 * three seconds after the slide starts. Because it runs in the view lifecycle scope, it is
 * cancelled if the view is destroyed first.
 */
package com.quanevan.ui.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun GenerateFragment.showToolbarCountXpAnimatedUi() {
    val animationDuration = 1000L
    val hideToolbarDelay = 3000L

    viewLifecycleOwner.lifecycleScope.launch {
        val xpCountToolbar = binding.toolbarCountXpLayout.toolbarCountXpView
        xpCountToolbar.visibility = View.INVISIBLE
        // Starting one full height lower makes it rise from below; if the view has not been laid
        // out yet, its height is zero and it does not visibly slide.
        xpCountToolbar.translationY = xpCountToolbar.height.toFloat()
        xpCountToolbar.visibility = View.VISIBLE

        xpCountToolbar.animate()
            .translationY(0f)
            .setDuration(animationDuration)
            .setListener(null)
        delay(hideToolbarDelay)
        removeToolbarCountXpAnimatedUi()
    }
}
