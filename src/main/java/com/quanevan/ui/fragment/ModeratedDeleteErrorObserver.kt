/*
 * Shows a non-null delete error's message and resets the view model's error to null, so the same
 * value is not shown again; null is ignored.
 */
package com.quanevan.ui.fragment

import com.quanevan.base.BaseBottomSheetDialogFragment
import com.quanevan.base.ErrorOrFailResponse

internal class ModeratedDeleteErrorObserver(
    private val fragment : DeleteAllModeratedCreationsFragment
 ) : ((ErrorOrFailResponse?) -> Unit) {

    override fun invoke(it : ErrorOrFailResponse?) : Unit {
        if (it != null) {
            BaseBottomSheetDialogFragment.showToast(fragment, it.msg)
            fragment.viewModel.errorResponse.postValue(null)
        }
    }
}
