/*
 * Fetches a prompt's details and, when the response carries data, stores its creations on both the
 * view model and resultsManager.
 */
package com.quanevan.ui.viewModels

import androidx.lifecycle.viewModelScope
import com.quanevan.base.ResultWrapper
import com.quanevan.models.prompt.GenerateResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun ResultViewModel.getPromptDetails(promptId: String) {
    viewModelScope.launch {
        val response: ResultWrapper<GenerateResponse> =
            promptDetailsProvider.repository.fetchPromptDetails(promptId, Dispatchers.IO)
        // Both values are posted only after the fetch has already finished.
        isLoading.postValue(true)
        isLoading.postValue(false)
        when (response) {
            is ResultWrapper.Success -> {
                val media = response.apiResponse.data
                // Both fields get the same creations reference.
                media?.let {
                    generatedCreations =
                        media.creations
                    resultsManager.resultCreations =
                        media.creations
                }
            }

            is ResultWrapper.NetworkError -> return@launch
            is ResultWrapper.GenericError -> return@launch
        }
    }
}
