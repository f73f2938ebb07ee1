/*
 * When the refreshed pair carries a non-empty collection, rebinds every item the image package
 * adapter holds. A null pair, a null or empty collection, or a missing adapter changes nothing.
 */
package com.quanevan.ui.fragment

class ImagePackageRefreshObserver(private val fragment: ResultFragment) :
    Function1<Pair<*, Collection<*>?>?, Unit> {
    override fun invoke(result: Pair<*, Collection<*>?>?) {
        result?.second?.also {
            if (it.isNotEmpty()) fragment.imagePackageAdapter?.let { adapter ->
                adapter.notifyItemRangeChanged(
                    0,
                    adapter.itemCount
                )
            }
        }

    }

}
