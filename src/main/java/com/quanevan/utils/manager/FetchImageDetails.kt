/*
 * Fetches image metadata on the IO dispatcher and passes non-null data to onSuccess; failures are
 * never reported to the caller.
 */
package com.quanevan.utils.manager

import com.quanevan.base.ResultWrapper
import com.quanevan.models.ImagesDetailsResponse
import com.quanevan.networking.ImagesDetailsRequest
import kotlinx.coroutines.Dispatchers

suspend fun GeneratePackageManager.fetchImageDetails(
    request: ImagesDetailsRequest,
    onSuccess: (ImagesDetailsResponse) -> Unit
) {
    val result = generateRepository.fetchImageMetaData(request, Dispatchers.IO)
    when (result) {
        is ResultWrapper.Success -> {
            // A success whose data is null is also dropped without a callback.
            result.value.data?.let {
                onSuccess.invoke(it)
            }
        }
        else -> {
            // DO NOTHING
        }
    }
}
