/*
 * Opens the rating screen in a coroutine on the fragment's lifecycleScope when an event carrying
 * true arrives.
 */
package com.quanevan.ui.fragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.quanevan.utils.Event
import kotlin.jvm.internal.Lambda

internal class RatingPopupObserver(private val fragment: ResultFragment) : Lambda<Unit>(1), (Event<Boolean>?) -> Unit {

    override fun invoke(event: Event<Boolean>?) {
        // The event is acted on only when getContentIfNotHandled returns its content. A false
        // content does nothing.
        event?.getContentIfNotHandled()?.let {
            if(it){
                fragment.lifecycleScope.launch { fragment.showRatingFragment() }
            }
        }
    }


}
