/*
 * For a non-null error response, shows its message as a toast, clears the view model's
 * errorResponse and dismisses the blend sheet.
 */
package com.quanevan.ui.fragment

import com.quanevan.base.BaseBottomSheetDialogFragment
import com.quanevan.base.ErrorOrFailResponse
import com.quanevan.ui.viewModels.EditBlendViewModel

internal class EditBlendErrorObserver(
    private val fragment : EditBlendFragment
 ) : ((ErrorOrFailResponse?) -> Unit) {

    override fun invoke(it : ErrorOrFailResponse?) : Unit {
        if (it != null) {
            // Posting null clears the stored error, so observers attached later get null instead
            // of the old error. This observer also ignores that null.
            BaseBottomSheetDialogFragment.showToast(fragment, it.msg)
            (fragment.getViewModel() as EditBlendViewModel).errorResponse.postValue(null)
            fragment.dismiss()
        }
    }
}
