/*
 * On a non-null error it shows the message, resets the error so the same value is not shown again,
 * and closes the model info sheet; null is ignored.
 */
package com.quanevan.ui.fragment

import com.quanevan.base.BaseBottomSheetDialogFragment
import com.quanevan.base.ErrorOrFailResponse

class ModelInfoErrorObserver(private val fragment: MyModelsEditInfoFragment): (Any?) -> Unit {
    override fun invoke(it: Any?) {
        (it as ErrorOrFailResponse?)?.let { response ->
            BaseBottomSheetDialogFragment.showToast(fragment, response.msg)
            fragment.viewModel.errorResponse.postValue(null)
            fragment.dismiss()
        }
    }
}
