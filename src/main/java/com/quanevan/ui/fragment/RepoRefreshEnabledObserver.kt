/*
 * Turns the repo screen's swipe-to-refresh on or off to match the observed value.
 */
package com.quanevan.ui.fragment

class RepoRefreshEnabledObserver(private val fragment: MyCreationsRepoFragment) :
    Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        fragment.binding.swipeRefresh.isEnabled = enabled
    }
}
