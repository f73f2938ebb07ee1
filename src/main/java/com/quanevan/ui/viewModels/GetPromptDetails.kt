/*
 * Extension that fetches the feed for a prompt id on the IO dispatcher and, on success, stores the
 * returned prompt as the selected prompt.
 */
package com.quanevan.ui.viewModels

import com.quanevan.base.BaseApiResponse
import com.quanevan.base.ResultWrapper
import com.quanevan.models.prompt.PromptEntity
import kotlinx.coroutines.Dispatchers

suspend fun ExplorePreviewViewModel.getPromptDetails(promptId: String) {
        val result = exploreManager.exploreRepository.fetchFeedForPromptId(promptId, Dispatchers.IO)
        var data: PromptEntity?
        loadingState.value = true
        loadingState.value = false

        // Failure results and a null data payload both leave the selected prompt unchanged.
        if (result is ResultWrapper.Success<*>) {
            data =
                (result.value as BaseApiResponse<*>).data as PromptEntity?
            data?.let {
                generatePackageManager.selectedPrompt = it
            }
        }
    }
