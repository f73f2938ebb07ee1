/*
 * Shows each non-null error emission as an error toast while the fragment is attached, then writes
 * null back to the view model's errorResponse.
 */
package com.quanevan.ui.fragment

import com.quanevan.base.ErrorOrFailResponse
import com.quanevan.utils.ToastType

internal class ErrorResponseObserver(private val fragment: GenerateFragment) : (Any?) -> Unit {
    override fun invoke(errorOrFailResponse: Any?) {
        if (fragment.isActivityAttached() && errorOrFailResponse != null) {
            fragment.showToast(
                errorResponse = errorOrFailResponse as ErrorOrFailResponse,
                toastType = ToastType.ERROR
            )
            // If that null comes back through this observer, the null check skips it, so one error
            // gives one toast.
            fragment.viewModel.errorResponse.value = null
        }
    }
}
