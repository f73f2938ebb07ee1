/*
 * Switches the collections screen between an empty placeholder and the list, and copies a
 * non-empty list into the collection adapter.
 */
package com.quanevan.ui.fragment

import com.quanevan.utils.hideView
import com.quanevan.utils.showView

internal class CollectionsObserver(private val fragment: MyCreationsFragment) :
    (List<*>?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(list: List<*>?) {
        if (list.isNullOrEmpty()) {
            fragment.binding?.rvCollections?.hideView()
            fragment.binding?.clEmptyCollectionView?.showView()
            // A null or empty list shows the placeholder. Selection mode is set only while the
            // view model's isBusy is false.
            if (!fragment.viewModel.isBusy) {
                fragment.setSelectionMode(true)
            }
        } else {
            fragment.binding?.clEmptyCollectionView?.hideView()
            fragment.binding?.rvCollections?.showView()
            fragment.myCollectionAdapter.apply {
                this.collections.clear()
                // The cast is unchecked, as suppressed above. The adapter's contents are replaced
                // wholesale and then fully redrawn.
                this.collections.addAll(list as Collection<Nothing>)
                notifyDataSetChanged()
            }
        }

    }

}
