/*
 * Asks the server to flip whether a creation's prompt text is visible, with a progress dialog
 * shown around the call. The requested value is derived from the cached creation entity. On
 * success it is written back to that entity, stored through the saved-creation helper and posted
 * to observers. Both error kinds are instead posted as a failure response.
 */
package com.quanevan.ui.viewModels

import com.quanevan.base.ErrorOrFailResponse
import com.quanevan.base.ResultWrapper
import com.quanevan.networking.ShowHidePromptRequest
import kotlinx.coroutines.Dispatchers

suspend fun ResultViewModel.handleShowHidePromptText() {
    pDialog.postValue(true)
    // Toggles the current hidden state; a missing value counts as not hidden
    val promptVisible = crEntity?.promptTextHidden?.let { !it } ?: true
    val request = ShowHidePromptRequest(
        creation_id = crEntity?.creationId ?: "",
        prompt_visible = promptVisible
    )
    val response = unsecuredMuseProApi.showHidePromptData(request, Dispatchers.IO)
    // The dialog is hidden before the result is examined, so it closes on every outcome, error or
    // success.
    pDialog.postValue(false)
    when (response) {
        is ResultWrapper.GenericError -> {
            failApiResponse.postValue(
                ErrorOrFailResponse(
                    msg = response.error?.message,
                    code = response.error?.code
                )
            )
        }
        is ResultWrapper.NetworkError -> {
            failApiResponse.postValue(
                ErrorOrFailResponse(
                    msg = response.error?.message,
                    code = response.error?.code
                )
            )
        }
        is ResultWrapper.Success -> {
            crEntity?.promptTextHidden = promptVisible
            crEntity?.creationId?.let { creationId ->
                savedCreationDbHelper.updatePromptTextHidden(
                    creationId,
                    promptVisible
                )
            }
            promptTextVisible.postValue(promptVisible)
        }
    }
}
