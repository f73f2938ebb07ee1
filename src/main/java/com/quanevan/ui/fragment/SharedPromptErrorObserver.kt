/*
 * Toasts a non-null error's message, then clears the view model's error value so it is not shown
 * again.
 */
package com.quanevan.ui.fragment

import com.quanevan.base.ErrorOrFailResponse

internal class SharedPromptErrorObserver(private val fragment: SharedPromptFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val errorMsg = value as ErrorOrFailResponse?
        if (errorMsg != null) {
            fragment.showToast(errorMsg.msg)
            fragment.viewModel.errorResponse.value = null
        }
    }
}
