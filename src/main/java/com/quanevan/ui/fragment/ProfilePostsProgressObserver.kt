/*
 * Shows the posts page's progress bar while the observed value is true and hides it otherwise.
 */
package com.quanevan.ui.fragment

import com.quanevan.utils.hideView
import com.quanevan.utils.showView

class ProfilePostsProgressObserver(private val fragment: ProfilePostsFragment) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (it as Boolean) {
            true -> fragment.binding.progressBar.showView()
            else -> fragment.binding.progressBar.hideView()
        }
    }
}
