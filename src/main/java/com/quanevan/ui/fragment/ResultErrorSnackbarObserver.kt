/*
 * Shows a snackbar with the error's message for each non-null error response.
 */
package com.quanevan.ui.fragment

import com.quanevan.base.BaseFragment
import com.quanevan.base.ErrorOrFailResponse

class ResultErrorSnackbarObserver(private val fragment: ResultFragment) :
    Function1<ErrorOrFailResponse?, Unit> {
    override fun invoke(response: ErrorOrFailResponse?) {
        response?.also {
            // A null message becomes an empty snackbar text.
            BaseFragment.showSnackbar(fragment, it.msg ?: "")
        }

    }

}
