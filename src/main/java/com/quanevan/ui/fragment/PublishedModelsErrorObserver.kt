/*
 * Shows an error toast for each non-null error response, using empty text when its message is
 * null.
 */
package com.quanevan.ui.fragment

import com.quanevan.base.ErrorOrFailResponse
import com.quanevan.utils.ToastType

internal class PublishedModelsErrorObserver(private val fragment: PublishedCustomModelsFragment) :
    (Any?) -> Unit {
    override fun invoke(it: Any?) {
        (it as ErrorOrFailResponse?)?.let {
            fragment.showToast(it.msg.orEmpty(), null, ToastType.ERROR)
        }
    }
}
