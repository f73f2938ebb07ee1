/*
 * Failure callback for a creation-details request: when only details were requested it posts null
 * to promptLiveData, otherwise it posts a pair of two nulls to creationDetailsLiveData.
 */
package com.quanevan.ui.viewModels

import com.quanevan.base.ErrorOrFailResponse

internal class CreationDetailsFailureHandler(private val detailsOnly: Boolean, private val viewModel: ExplorePreviewViewModel) : (ErrorOrFailResponse) -> Unit {
    override fun invoke(p1: ErrorOrFailResponse) {
        if (detailsOnly) {
            viewModel.promptLiveData.postValue(null)
        } else {
            viewModel.creationDetailsLiveData.postValue(Pair(null, null))
        }
    }
}
