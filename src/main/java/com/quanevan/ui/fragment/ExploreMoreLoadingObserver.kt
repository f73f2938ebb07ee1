/*
 * Shows the fragment's progress bar while loading is true and hides it when false.
 */
package com.quanevan.ui.fragment

class ExploreMoreLoadingObserver (
    private val fragment : ExploreMoreFragment
) : Function1<Boolean, Unit>{

        override fun invoke(loading: Boolean) {
            if (loading) fragment.binding.progressBar.show()
            else fragment.binding.progressBar.hide()
        }
}
