/*
 * Runs after a delete in a collections fragment. It notifies an attached parent listener, shows a
 * success toast, flags the deletion and then reports completion to the parent.
 */
package com.quanevan.ui.fragment

import com.quanevan.R
import com.quanevan.base.BaseActivity
import com.quanevan.utils.ToastType
import com.quanevan.utils.listeners.LibraryActionsListener

class DeleteConfirmationAction(
    private val fragment: CollectionsFragment
) {
    fun run() {
        if (fragment.parentFragment?.isAdded == true) {
            (fragment.parentFragment as? LibraryActionsListener)?.onBeforeAction()
        }

        (fragment.requireActivity() as BaseActivity<*, *>).showLongToast(
            fragment.getString(R.string.item_deleted), null, ToastType.SUCCESS
        )
        // The flag is set before onActionComplete, so the parent already sees it as true when that
        // callback runs.
        fragment.isItemsDeleted = true
        (fragment.parentFragment as LibraryActionsListener).onActionComplete()

    }


}
