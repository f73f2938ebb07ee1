/*
 * Asks the repository for a generated prompt built from promptSource and promptText, and reports
 * progress through loadingLiveData. It then publishes either the returned prompt text or an error
 * response. Callers set the two input fields before calling updatePromptText.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanevan.base.BaseViewModel
import com.quanevan.base.ErrorOrFailResponse
import com.quanevan.base.ResultWrapper
import com.quanevan.networking.AskGenniePromptLLMRequest
import com.quanevan.repositories.CreationRepository
import com.quanevan.utils.manager.AnnouncementManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AskGennieViewModel(
    application: Application,
    val announcementManager: AnnouncementManager,
    val promptRepository: CreationRepository,
) : BaseViewModel(application) {
    var promptSource: String? = null
    val promptTextLiveData = MutableLiveData<String?>()
    val loadingLiveData = MutableLiveData<Boolean>()
    var hasPendingPrompt: Boolean = false
    var promptText: String? = ""
    var retryCount: Int = 0

    fun updatePromptText() {
        viewModelScope.launch {
            loadingLiveData.value = true
            // Both inputs are trimmed, and a null input is sent as null. The repository receives
            // Dispatchers.IO as the dispatcher for the request.
            val result = promptRepository.getAskGenniePrompt(
                AskGenniePromptLLMRequest(
                    promptSource?.trim(),
                    promptText?.trim()
                ),
                Dispatchers.IO
            )
            // Every branch clears loading first. Both failure kinds are mapped into the same
            // ErrorOrFailResponse from the error's code and message, either of which may be null.
            when (result) {
                is ResultWrapper.GenericError -> {
                    loadingLiveData.value = false
                    errorResponse.value = ErrorOrFailResponse(
                        code = result.error?.code,
                        msg = result.error?.message
                    )
                }

                is ResultWrapper.NetworkError -> {
                    loadingLiveData.value = false
                    errorResponse.value = ErrorOrFailResponse(
                        code = result.error?.code,
                        msg = result.error?.message
                    )
                }

                is ResultWrapper.Success -> {
                    loadingLiveData.value = false
                    // A success whose data is missing posts null, so observers must accept a null
                    // prompt.
                    promptTextLiveData.value = result.value.data?.promptText
                }
            }
        }
    }
}
