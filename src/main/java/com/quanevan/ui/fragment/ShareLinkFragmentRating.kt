/*
 * Shows the rate-and-review dialog once, after a three-second pause, and logs any exception
 * instead of throwing it.
 */
package com.quanevan.ui.fragment

import app.navigation.RateAndReviewDialogFragment
import kotlinx.coroutines.delay
import android.util.Log

suspend fun ShareLinkFragment.showRatingFragment()  {
    try {
        val parentFragmentMgr = parentFragmentManager
        val existingFlag = parentFragmentMgr.findFragmentByTag(RateAndReviewDialogFragment::class.simpleName)
        // If a dialog with this tag is already present, return so that no second copy is shown.
        if (existingFlag != null) return
        val rateAndReview = RateAndReviewDialogFragment()
        delay(3000L)
        rateAndReview.show(parentFragmentMgr, RateAndReviewDialogFragment::class.simpleName)
    } catch (e: Exception) {
        Log.d("ShareLinkFragment", "exception $e")
    }
}
