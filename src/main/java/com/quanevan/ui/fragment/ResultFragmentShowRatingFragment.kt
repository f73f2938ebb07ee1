/*
 * Waits three seconds, then shows the rating dialog from the parent fragment manager.
 */
package com.quanevan.ui.fragment

import android.util.Log
import kotlinx.coroutines.delay
import app.navigation.RateAndReviewDialogFragment as RatingDialogFragment

suspend fun ResultFragment.showRatingFragment() {
    try {
        Log.i("tester", "rating fragment launch")
        delay(3000)
    } catch(e: Exception) {
        return
    }

    try {
        val fm = parentFragmentManager
        // This uses the same tag as show() below, so repeated calls don't stack dialogs.
        if (fm.findFragmentByTag(RatingDialogFragment::class.simpleName) != null) {
            return
        }
        RatingDialogFragment().show(fm, RatingDialogFragment::class.simpleName)
    } catch (e: Exception) {

    }
}
