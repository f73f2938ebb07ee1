/*
 * Launches the result fragment's rating screen in its lifecycle scope only when take() on the
 * observed value yields true; false or null does nothing.
 */
package com.quanevan.ui.fragment

import androidx.lifecycle.lifecycleScope
import app.textview.ConsumableValue
import kotlinx.coroutines.launch

class SharePopupRatingObserver(private val fragment: ResultFragment) :
    Function1<ConsumableValue<Boolean>, Unit> {
    override fun invoke(event: ConsumableValue<Boolean>) {
        event.take()?.takeIf { it }?.let {
            fragment.lifecycleScope.launch {
                fragment.showRatingFragment()
            }
        }
    }
}
