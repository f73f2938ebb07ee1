/*
 * Shows a non-null error's message, then clears the error synchronously with setValue, which has
 * to run on the main thread.
 */
package com.quanevan.ui.fragment

import com.quanevan.base.ErrorOrFailResponse

internal class MyModelsErrorObserver(
    private val fragment: MyModelsFragment
) : kotlin.jvm.functions.Function1<ErrorOrFailResponse?, Unit> {
    override fun invoke(error: ErrorOrFailResponse?) {
        error?.let {
            fragment.showToast(it.msg)
            fragment.viewModel.errorResponse.setValue(null)
        }
    }
}
