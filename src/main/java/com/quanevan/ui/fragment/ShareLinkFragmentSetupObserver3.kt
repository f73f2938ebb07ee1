package com.quanevan.ui.fragment

import androidx.lifecycle.lifecycleScope
import app.textview.ConsumableValue
import kotlinx.coroutines.launch

class ShareLinkFragmentSetupObserver3(private val fragment: ShareLinkFragment) : (ConsumableValue<Boolean>?) -> Unit {
    override fun invoke(p1: ConsumableValue<Boolean>?) {
        // A null value or null take() result shows nothing; only true opens the rating.
        val shouldShowRating = p1?.take()
        shouldShowRating?.let {
            if (it) fragment.lifecycleScope.launch {
                fragment.showRatingFragment()
            }
        }
    }
}
