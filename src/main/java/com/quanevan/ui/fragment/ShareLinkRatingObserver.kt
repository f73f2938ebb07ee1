package com.quanevan.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.quanevan.utils.Event
import kotlinx.coroutines.launch

class ShareLinkRatingObserver(private val fragment: ShareLinkFragment) : (Event<Boolean>?) -> Unit {
    override fun invoke(p1: Event<Boolean>?) {
        // A null value or an event already handled shows nothing; only true opens the rating.
        val shouldShowRating = p1?.getContentIfNotHandled()
        shouldShowRating?.let {
            if (it) fragment.lifecycleScope.launch {
                fragment.showRatingFragment()
            }
        }
    }
}
