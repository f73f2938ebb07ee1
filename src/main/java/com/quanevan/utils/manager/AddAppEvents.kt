/*
 * Runs the add-app-events repository call on Dispatchers.IO and turns the result into callbacks. A
 * generic error calls onError with the error's code and message, and success passes the response's
 * data to onSuccess. Loading and network-error results call neither callback.
 */
package com.quanevan.utils.manager

import com.quanevan.base.BaseApiResponse
import com.quanevan.base.ErrorOrFailResponse
import com.quanevan.base.ResultWrapper
import com.quanevan.models.AppEvents
import kotlinx.coroutines.Dispatchers

suspend fun AppApiEventManager.addAppEvents(
    apiReq: AppEvents,
    onError: (errorOrFailResponse: ErrorOrFailResponse) -> Unit,
    onSuccess: (result: Any?) -> Unit,
) {
    when (val result = appEventRepository.addAppEvents(apiReq, Dispatchers.IO)) {
        is ResultWrapper.Loading -> {

        }
        is ResultWrapper.GenericError -> {
            onError(
                ErrorOrFailResponse(
                    code = result.error?.code, msg = result.error?.message
                )
            )
        }
        is ResultWrapper.NetworkError -> {
        }
        is ResultWrapper.Success -> {
            // The cast lets the next line read data from result.value; a value of another type
            // throws ClassCastException here.
            result.value as BaseApiResponse
            onSuccess(result.value.data)
        }
    }
}
