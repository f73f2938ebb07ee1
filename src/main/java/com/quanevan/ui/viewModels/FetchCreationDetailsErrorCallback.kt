/*
 * On a failed details request, sets deleteStateLiveData to true for a follow action, or else
 * resets imagePairLiveData to a pair of nulls. Both are set through value, so this must run on the
 * main thread.
 */
package com.quanevan.ui.viewModels

import com.quanevan.base.ErrorOrFailResponse

class FetchCreationDetailsErrorCallback(
    private val isFollowAction: Boolean,
    private val viewModel: SharedPromptViewModel
) : Function1<ErrorOrFailResponse?, Unit> {
    override fun invoke(errorOrFailResponse: ErrorOrFailResponse?) {
        if (isFollowAction) {
            viewModel.deleteStateLiveData.value = true
        } else {
            viewModel.imagePairLiveData.value = Pair(null, null)
        }
    }
}
