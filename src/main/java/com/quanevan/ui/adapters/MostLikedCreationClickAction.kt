/*
 * A no-argument function object that forwards the post details to the listener, if there is one,
 * as item action -1.
 */
package com.quanevan.ui.adapters

import app.ui.adapters.ItemActionCallback
import com.quanevan.models.sharepost.SharePostDetails

class MostLikedCreationClickAction(
    private val details: SharePostDetails,
    private val listener: ItemActionCallback?
) : () -> Unit {
    override fun invoke() {
        listener?.onItemAction(-1, details, null)
    }
}
