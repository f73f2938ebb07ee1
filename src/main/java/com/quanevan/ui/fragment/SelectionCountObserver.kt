/*
 * Passes each selection count, null included, straight to the fragment's updateSelectedCount.
 */
package com.quanevan.ui.fragment

internal class SelectionCountObserver(private val fragment: MyCreationsFragment) :
    (Int?) -> Unit {
    override fun invoke(selectionCount: Int?) {
        fragment.updateSelectedCount(selectionCount)
    }
}
