/*
 * For a non-null error response, shows its message as a toast, posts null to clear errorResponse
 * and dismisses the collection sheet. A null response is ignored.
 */
package com.quanevan.ui.fragment

import com.quanevan.base.BaseBottomSheetDialogFragment
import com.quanevan.base.ErrorOrFailResponse

internal class EditCollectionErrorObserver(
    private val fragment : EditCollectionFragment
 ) : ((ErrorOrFailResponse?) -> Unit) {

    override fun invoke(it : ErrorOrFailResponse?) : Unit {
        if (it != null) {
            BaseBottomSheetDialogFragment.showToast(fragment, it.msg)
            fragment.viewModel.errorResponse.postValue(null)
            fragment.dismiss()
        }
    }
}
