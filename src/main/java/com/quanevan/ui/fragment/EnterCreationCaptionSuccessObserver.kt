/*
 * On a true save result, passes the view model's title to the callback. It dismisses the fragment
 * unless publishAfterSave is set, which keeps it open.
 */
package com.quanevan.ui.fragment

class EnterCreationCaptionSuccessObserver(private val fragment: EnterCreationCaptionFragment) :
    (Boolean?) -> Unit {

    override fun invoke(success: Boolean?) {
        if (success != null && success) {
            fragment.callback?.onResult(fragment.viewModel.title, success)
            if (!fragment.viewModel.publishAfterSave) {
                fragment.dismiss()
            }

        }
    }
}
