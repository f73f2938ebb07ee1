/*
 * Shows a success toast when a collection-deleted flag arrives as true, then resets the view
 * model's flag.
 */
package com.quanevan.ui.fragment

import com.quanevan.R
import com.quanevan.utils.ToastType

internal class CollectionDeletedObserver(private val fragment: MyCreationsFragment) :
    (Boolean?) -> Unit {
    override fun invoke(isDeleted: Boolean?) {
        // Null and false do nothing. Writing false back means a later redelivery of the stored
        // value finds false and shows nothing.
        if (isDeleted == true) {
            fragment.showToast(
                fragment.getString(R.string.label_collection_deleted),
                null,
                ToastType.SUCCESS
            )
            (fragment.viewModel).isCollectionDeleted.value = false
        }
    }
}
