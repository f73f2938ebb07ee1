/*
 * Hides both date views when the emitted value is 2. Any other value, or null, leaves them as they
 * are.
 */
package com.quanevan.ui.fragment

import com.quanevan.utils.hideView

internal class DateVisibilityObserver(private val fragment: MyCreationsFragment) :
    (Int?) -> Unit {
    override fun invoke(visibility: Int?) {
        visibility?.let { if (it == 2) fragment.binding?.ivDateView?.hideView() }

        visibility?.let { if (it == 2) fragment.binding?.ivDateView2?.hideView() }

    }

}
