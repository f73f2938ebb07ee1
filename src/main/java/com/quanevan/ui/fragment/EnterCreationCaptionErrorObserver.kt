/*
 * For each non-null error, shows its message as a toast, then posts null to errorResponse so it is
 * consumed; that null is ignored on arrival.
 */
package com.quanevan.ui.fragment

import com.quanevan.base.ErrorOrFailResponse

class EnterCreationCaptionErrorObserver(private val fragment: EnterCreationCaptionFragment) :
    (ErrorOrFailResponse?) -> Unit {

    override fun invoke(response: ErrorOrFailResponse?) {
        if (response != null) {
            fragment.showToast(response.msg)
            fragment.viewModel.errorResponse.postValue(null)
        }
    }
}
