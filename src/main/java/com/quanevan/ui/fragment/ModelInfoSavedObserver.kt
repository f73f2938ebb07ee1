/*
 * On a true save result it shows a success message, hands the edited description, prompt, name and
 * edit flag to any save callback, then closes the sheet; false does nothing.
 */
package com.quanevan.ui.fragment

import com.quanevan.base.BaseBottomSheetDialogFragment

class ModelInfoSavedObserver(private val fragment: MyModelsEditInfoFragment): (Any) -> Unit {
    override fun invoke(it: Any) {
        (it as Boolean).takeIf { taken ->taken }?.apply {
            BaseBottomSheetDialogFragment.showToast(fragment, "Model information edited successfully.")
            fragment.saveCallback?.onSave(fragment.viewModel.description, fragment.viewModel.prompt, fragment.viewModel.name, fragment.viewModel.isEdited, this)
            fragment.dismiss()
        }
    }
}
