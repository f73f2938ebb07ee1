/*
 * Shows the my-models refresh spinner exactly while the observed loading flag is true.
 */
package com.quanevan.ui.fragment


internal class MyModelsLoadingObserver(
    private val fragment: MyModelsFragment
) : kotlin.jvm.functions.Function1<Boolean, Unit> {
    override fun invoke(refreshing: Boolean) {
        fragment.binding.swipeRefresh.isRefreshing = refreshing
    }
}
