package com.quanevan.ui.fragment

import com.quanevan.base.BaseBottomSheetDialogFragment
import com.quanevan.base.ErrorOrFailResponse
import com.quanevan.ui.viewModels.MyModelsEditInfoViewModel

class MyModelsEditInfoObserver2(private val fragment: MyModelsEditInfoFragment): (Any?) -> Unit {
    override fun invoke(it: Any?) {
        (it as ErrorOrFailResponse?)?.let { response ->
            BaseBottomSheetDialogFragment.showToast(fragment, response.msg)
            (fragment.viewModel as MyModelsEditInfoViewModel).errorResponse.postValue(null)
            fragment.dismiss()
        }
    }
}
