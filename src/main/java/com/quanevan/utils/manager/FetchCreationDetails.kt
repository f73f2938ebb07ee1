/*
 * Fetches creation details through the repository on the IO dispatcher and calls at most one of
 * the two callbacks, depending on the wrapped result.
 */
package com.quanevan.utils.manager

import com.quanevan.base.ErrorOrFailResponse
import com.quanevan.base.ResultWrapper
import com.quanevan.models.prompt.CreationsDetailsResponse
import com.quanevan.networking.CreationsDetailsRequest
import kotlinx.coroutines.Dispatchers

suspend fun GeneratePackageManager.fetchCreationDetails(
    request: CreationsDetailsRequest,
    onError: (ErrorOrFailResponse) -> Unit,
    onSuccess: (CreationsDetailsResponse) -> Unit
) {
    val result = generateRepository.fetchCreationDetails(request, Dispatchers.IO)
    when (result) {
        is ResultWrapper.GenericError -> {
            // A generic error is repackaged with its message and code; both stay null when the
            // wrapped error itself is null.
            onError.invoke(
                ErrorOrFailResponse(
                    errorMessage = result.error?.message,
                    errorCode = result.error?.code
                )
            )
        }
        is ResultWrapper.Success -> {
            // A success with null data calls no callback, so the caller hears nothing, as with any
            // result type other than the two handled here.
            result.value.data?.let {
                onSuccess.invoke(it)
            }
        }
        else -> {
            // DO NOTHING
        }
    }
}
