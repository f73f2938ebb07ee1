/*
 * Asks the repository to unpublish the held creation on the IO dispatcher and reports the result
 * through the view model's observable values. A failure of either kind fills errorResponse with
 * the error's message and code. A success marks the creation unpublished, clears its share, and
 * refreshes creations only when the screen was opened from GENERATE.
 */
package com.quanevan.ui.viewModels

import androidx.lifecycle.viewModelScope
import com.quanevan.base.ErrorOrFailResponse
import com.quanevan.base.ResultWrapper
import com.quanevan.utils.SourceScreen
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

fun ResultViewModel.unpublishCreation() {

    viewModelScope.launch {
        val response = repository.unpublishCreation(creationEntity?.creationId, Dispatchers.IO)

        // Cleared before branching, so loading ends on every outcome.
        isLoading.value = false

        when (response) {
            is ResultWrapper.GenericError -> {
                errorResponse.value = ErrorOrFailResponse(
                    msg = response.error?.message,
                    code = response.error?.code
                )
            }
            is ResultWrapper.NetworkError -> {
                errorResponse.value = ErrorOrFailResponse(
                    msg = response.error?.message,
                    code = response.error?.code
                )
            }
            is ResultWrapper.Success -> {
                isUnpublished.value = true
                creationEntity?.share = null
                if (sourceScreen == SourceScreen.GENERATE)
                    packageManager.refreshCreations()
            }
        }
    }
}
