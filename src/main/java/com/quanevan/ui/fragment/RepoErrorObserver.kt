/*
 * Shows a toast with the error's message and then clears the error.
 */
package com.quanevan.ui.fragment

import com.quanevan.base.ErrorOrFailResponse

class RepoErrorObserver(private val fragment: MyCreationsRepoFragment) :
    Function1<ErrorOrFailResponse?, Unit> {
    override fun invoke(error: ErrorOrFailResponse?) {
        error?.let {
            fragment.showToast(it.msg)
            // Resetting the error to null keeps the same toast from showing again when the value
            // is redelivered.
            fragment.viewModel.errorResponse.value = null
        }

    }
}
